package com.talvotro.hercules.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.notification.AlneLinNotificationFGService;
import com.talvotro.hercules.splash.AlneLinSplashActivity;

import backend.StandInServer;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {
    @Test
    public void aPushDataMessageShowsANotificationThatOpensTheSplashWithItsContent() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> data = new HashMap<>();
        data.put("title", "Junk piles up: clean now");
        Robolectric.setupService(FcmMessagingService.class)
                .onMessageReceived(new RemoteMessage(data, RemoteMessage.PRIORITY_HIGH, RemoteMessage.PRIORITY_HIGH));

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1088);
        assertEquals("Junk piles up: clean now", shadowOf(shown).getContentTitle().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AlneLinSplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Junk piles up: clean now", tap.getStringExtra("key_fcm_content"));
    }

    @Test
    public void aNewTokenIsUploadedAndTheTopicsJoined() throws Exception {
        StandInServer server = new StandInServer(null).start(URI.create(MApp.Companion.getBASEURL()).getPort());
        try {
            Robolectric.setupService(FcmMessagingService.class).onNewToken("token-1");
            String topic = "/topics/pm_" + TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset());
            Set<String> topics = FirebaseMessaging.getInstance().topics;
            for (int i = 0; i < 100 && !topics.contains(topic); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(topics.contains(topic));
            assertTrue(new String(server.last("tool-api/update-client-info").body, StandardCharsets.UTF_8).contains("token-1"));
        } finally {
            server.stop();
            FirebaseMessaging.getInstance().topics.clear();
        }
    }

    @Test
    public void styledPushesRepostTheResidentNotificationOrRestartItsService() {
        Application app = RuntimeEnvironment.getApplication();
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "-");
        data.put("key_fcm_show_notification_style", "refreshFgsNotification");
        service.onMessageReceived(new RemoteMessage(data, RemoteMessage.PRIORITY_HIGH, RemoteMessage.PRIORITY_HIGH));
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1086));

        data.put("key_fcm_show_notification_style", "restartFgs");
        service.onMessageReceived(new RemoteMessage(data, RemoteMessage.PRIORITY_HIGH, RemoteMessage.PRIORITY_HIGH));
        shadowOf(app).clearStartedServices();
        assertEquals(AlneLinNotificationFGService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(AlneLinNotificationFGService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}

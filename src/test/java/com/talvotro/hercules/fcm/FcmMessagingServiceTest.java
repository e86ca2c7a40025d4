package com.talvotro.hercules.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.talvotro.hercules.splash.AlneLinSplashActivity;

import java.util.HashMap;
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
}

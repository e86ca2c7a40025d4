package com.talvotro.hercules.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinFunctionActivity;
import com.talvotro.hercules.setting.AlneLinSettingActivity;
import com.talvotro.hercules.utils.PrefsHolder;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.concurrent.ThreadPools;

/** The resident notification: the start-up starts its service, and its buttons open the functions. */
@RunWith(RobolectricTestRunner.class)
public class ResidentNotificationTest {
    final Application app = RuntimeEnvironment.getApplication();

    Intent tap(View shown, int id) {
        shown.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The service's start also posts a recall notification on the io pool: wait, then forget its turn. */
    @After
    public void forgetTheRecallTurn() throws Exception {
        ThreadPools.ioPool.submit(() -> { }).get();
        PrefsHolder.commonStore.edit().remove("key_next_recall").commit();
    }

    @Test
    public void startUpPostsTheStorageNotificationWhoseButtonsOpenJunkCleanAndSettings() {
        // MApp schedules the service 5 s after its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlneLinNotificationFGService.class.getName(), started.getComponent().getClassName());

        AlneLinNotificationFGService service = Robolectric.buildService(AlneLinNotificationFGService.class, started)
                .create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(1086, shadowOf(service).getLastForegroundNotificationId());
        View shown = notification.contentView.apply(app, null);
        // The test device's storage is a quarter free.
        assertEquals("75%", ((TextView) shown.findViewById(R.id.tv_storage_progress)).getText().toString());

        Intent junk = tap(shown, R.id.rl_storage);
        assertEquals(AlneLinFunctionActivity.class.getName(), junk.getComponent().getClassName());
        assertEquals(AlneLinFunction.GARBAGE_CLEAN, junk.getSerializableExtra("key_function_type"));
        assertEquals("notification_bar", junk.getStringExtra("location"));
        assertTrue(junk.getBooleanExtra("key_from_recall", false));
        assertEquals(AlneLinSettingActivity.class.getName(), tap(shown, R.id.rl_setting).getComponent().getClassName());
    }
}

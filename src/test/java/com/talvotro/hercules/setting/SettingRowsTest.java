package com.talvotro.hercules.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.appwidget.AlneLinAppWidgetActivity;
import com.talvotro.hercules.notification.AlneLinNotificationSettingActivity;
import com.talvotro.hercules.web.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingRowsTest {
    static Intent tap(AlneLinSettingActivity activity, int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        AlneLinSettingActivity activity = Robolectric.buildActivity(AlneLinSettingActivity.class).setup().get();
        assertEquals(AlneLinAppWidgetActivity.class.getName(), tap(activity, R.id.widget_setting).getComponent().getClassName());
        assertEquals(AlneLinNotificationSettingActivity.class.getName(),
                tap(activity, R.id.notification_setting).getComponent().getClassName());
        Intent privacy = tap(activity, R.id.privacy_policy);
        assertEquals(CommonWebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(activity.getString(R.string.province_policy), privacy.getStringExtra("extra_url"));
        assertEquals(activity.getString(R.string.terms_of_service),
                tap(activity, R.id.terms_of_service).getStringExtra("extra_url"));
    }

    @Test
    public void longPressOnTheIconWritesTheDeviceReportToDownloads() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        AlneLinSettingActivity activity = Robolectric.buildActivity(AlneLinSettingActivity.class).setup().get();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File report = new File(downloads, activity.getString(activity.getApplicationInfo().labelRes) + ".txt");
        activity.findViewById(R.id.iv_icon).performLongClick();
        for (int i = 0; i < 100 && report.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8).startsWith("AndroidID: "));
    }
}

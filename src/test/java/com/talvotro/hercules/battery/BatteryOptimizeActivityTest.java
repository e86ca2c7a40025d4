package com.talvotro.hercules.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.simplify.CommPreludeFunActivity;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;
import com.talvotro.hercules.utils.AlneLinLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.cleaner.actions.Action;
import app.dialog.BackInterceptDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class BatteryOptimizeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity home;

    @Before
    public void runTheStartUp() {
        shadowOf(Looper.getMainLooper()).idle();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void allowWritingSettings() {
        setWriteSettings(AppOpsManager.MODE_ALLOWED);
    }

    private void setWriteSettings(int mode) {
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void withoutThePermissionTheGuideAsksForItAndOnReturnTheStepsRunToTheResultScreen() throws Exception {
        setWriteSettings(AppOpsManager.MODE_ERRORED);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 1);
        AlneLinLauncher.launch(home, AlneLinFunction.BATTERY_LIFE_OPTIMIZATION, false, false);
        ActivityController<BatteryOptimizeActivity> controller = Robolectric.buildActivity(BatteryOptimizeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        BatteryOptimizeActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.grantButton.getVisibility());
        assertEquals(app.getString(R.string.battery_optimize_need_permission), screen.progressText.getText().toString());

        // The grant button opens the guide, whose allow button opens the system page.
        screen.grantButton.performClick();
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(FakePermissionActivity.class.getName(), guide.getComponent().getClassName());
        FakePermissionActivity guideScreen = Robolectric.buildActivity(FakePermissionActivity.class, guide).setup().get();
        guideScreen.findViewById(R.id.tv_allow).performClick();
        Intent system = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", system.getAction());

        // Granted there, the user comes back.
        setWriteSettings(AppOpsManager.MODE_ALLOWED);
        controller.pause().resume();
        Intent next = null;
        long deadline = System.currentTimeMillis() + 15_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(AlneLinResultActivityV2.class.getName(), next.getComponent().getClassName());
        Action result = next.getParcelableExtra("extra_data");
        assertEquals(AlneLinFunction.BATTERY_LIFE_OPTIMIZATION, result.getFunction());
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRecommendedSaverGoesThroughThePreludeAndStartsOnceThoughBackAndTimerBothFire() {
        AlneLinLauncher.launch(home, AlneLinFunction.BATTERY_LIFE_OPTIMIZATION, false, true);
        CommPreludeFunActivity prelude = Robolectric.buildActivity(CommPreludeFunActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        prelude.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        BackInterceptDialogFragment dialog = (BackInterceptDialogFragment) prelude.getSupportFragmentManager()
                .findFragmentByTag("AlneLinBackInterceptDialog");
        dialog.binding.contentView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BatteryOptimizeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_is_from_recommend", false));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(prelude.isFinishing());
    }

    @Test
    public void aRecommendedBoostGoesThroughThePreludeToTheMemoryScreen() {
        AlneLinLauncher.launch(home, AlneLinFunction.MEMORY_SPEED, false, true);
        CommPreludeFunActivity prelude = Robolectric.buildActivity(CommPreludeFunActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AlneLinMemorySpeedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_is_from_recommend", false));
        assertTrue(prelude.isFinishing());
    }
}

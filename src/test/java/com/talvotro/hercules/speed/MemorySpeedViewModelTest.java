package com.talvotro.hercules.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.talvotro.hercules.utils.ValueCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MemorySpeedViewModelTest {

    private static void installLauncherApp(PackageManager pm, String packageName, int flags) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.uid = 10100;
        app.flags = flags;
        app.sourceDir = "/data/app/" + packageName + "/base.apk";
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(pm).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = app;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addResolveInfoForIntent(main, launcher);
    }

    @Test
    public void theBoostStepsThroughEachUserAppAndRecordsTheKilledOne() throws InterruptedException {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        installLauncherApp(pm, "org.example.one", 0);
        installLauncherApp(pm, "org.example.two", 0);
        installLauncherApp(pm, "org.example.system", ApplicationInfo.FLAG_SYSTEM);
        MemorySpeedViewModel viewModel = new MemorySpeedViewModel();

        viewModel.scanAppList(pm);
        long deadline = System.currentTimeMillis() + 10_000;
        while (viewModel.progress.getValue() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // One 300 ms step per user app; the system app is not listed.
        assertEquals(Integer.valueOf(2), viewModel.progress.getValue());
        AppInfo last = viewModel.selectedApp.getValue();
        assertTrue(last.packageName.startsWith("org.example."));

        viewModel.killProcess(last);
        deadline = System.currentTimeMillis() + 5_000;
        while (!ValueCache.cache.containsKey(last.packageName) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(ValueCache.cache.containsKey(last.packageName));
    }
}

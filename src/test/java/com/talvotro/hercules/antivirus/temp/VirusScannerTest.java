package com.talvotro.hercules.antivirus.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cyroza.engine.AVLAppInfo;
import com.cyroza.engine.AVLScanListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VirusScannerTest {

    @Test
    public void withoutTheEngineTheLauncherAppsAreScannedAndReportedClean() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        install(activity.getPackageManager(), "com.example.notes", 10123);
        install(activity.getPackageManager(), "com.example.music", 10124);
        // a second launcher activity of the same app lists it once
        addLauncher(activity.getPackageManager(), activity.getPackageManager().getPackageInfo("com.example.notes", 0).applicationInfo, "Widgets");
        List<String> events = new ArrayList<>();
        List<AVLAppInfo> results = new ArrayList<>();
        AVLScanListener listener = new AVLScanListener() {
            @Override public void scanStart() { events.add("start"); }
            @Override public void scanCount(int count) { events.add("count " + count); }
            @Override public void scanSingleIng(String appName, String packageName, String path) { events.add("scanning " + packageName); }
            @Override public void scanSingleEnd(AVLAppInfo appInfo) { results.add(appInfo); }
            @Override public void scanFinished() { events.add("finished"); }
            @Override public void scanStop() { events.add("stop"); }
            @Override public void onCrash() { events.add("crash"); }
        };

        VirusScanner.scan(LifecycleOwnerKt.getLifecycleScope(activity), activity, listener);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!events.contains("finished") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("start", events.get(0));
        assertEquals("count 3", events.get(1));
        assertTrue(events.contains("scanning com.example.notes"));
        assertTrue(events.contains("scanning com.example.music"));
        assertEquals("finished", events.get(events.size() - 1));
        assertEquals(2, results.size());
        for (AVLAppInfo result : results) {
            assertEquals(0, result.getDangerLevel());
            assertEquals("/data/app/" + result.getPackageName() + ".apk", result.getPath());
        }
    }

    private static void install(PackageManager pm, String packageName, int uid) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.uid = uid;
        app.sourceDir = "/data/app/" + packageName + ".apk";
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(pm).installPackage(info);
        addLauncher(pm, app, "MainActivity");
    }

    private static void addLauncher(PackageManager pm, ApplicationInfo app, String activityName) {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = app.packageName;
        launcher.activityInfo.name = app.packageName + "." + activityName;
        launcher.activityInfo.applicationInfo = app;
        shadowOf(pm).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }
}

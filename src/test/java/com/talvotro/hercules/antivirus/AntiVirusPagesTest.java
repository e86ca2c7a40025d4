package com.talvotro.hercules.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.cyroza.engine.AVLAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AntiVirusPagesTest {

    @Test
    public void updatePageMovesOnToTheScanWhenTheEngineCannotStart() throws InterruptedException {
        AntiVirusViewModel viewModel = show(new AntiVirusUpdateFragment());

        // init runs on an IO thread; the page then stays up for 2 to 3 s before it moves on
        awaitValue(viewModel.actionEvent, "a_v_scan");

        assertEquals("a_v_scan", viewModel.actionEvent.getValue());
        assertNotNull(viewModel.scanTime.getValue());
    }

    @Test
    public void cleanPageReportsTheScanFinishedAfterItsAnimation() throws InterruptedException {
        AntiVirusViewModel viewModel = show(new AntiVirusCleanFragment());

        // the page stays up for 3 to 5 s, then asks the activity for the result screen
        awaitValue(viewModel.recommendState, Boolean.TRUE);

        assertEquals(Boolean.TRUE, viewModel.recommendState.getValue());
    }

    @Test
    public void scanPageListsEveryLauncherAppAsScanned() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        install(activity.getPackageManager(), "com.example.notes", 10123);
        install(activity.getPackageManager(), "com.example.music", 10124);

        AntiVirusViewModel viewModel = show(activity, new AntiVirusScanFragment());
        long deadline = System.currentTimeMillis() + 10_000;
        while (viewModel.pendingItems.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // the engine is not licensed, so the fallback scans the launcher apps and finds nothing
        List<String> scanned = new ArrayList<>();
        for (VirusBean bean : viewModel.pendingItems) {
            scanned.add(bean.packageName);
        }
        assertEquals(2, scanned.size());
        assertTrue(scanned.contains("com.example.notes"));
        assertTrue(scanned.contains("com.example.music"));
        assertEquals(0, viewModel.groups.size());
    }

    @Test
    public void onlyDangerLevelTwoOrMoreIsAThreatAndTheAppItselfIsSkipped() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AntiVirusScanFragment page = new AntiVirusScanFragment();
        AntiVirusViewModel viewModel = show(activity, page);
        AntiScanListener listener = new AntiScanListener(page, activity);
        listener.scanCount(4);

        listener.scanSingleEnd(app("com.example.adware", 2));
        listener.scanSingleEnd(app("com.example.risky", 1));
        listener.scanSingleEnd(app("com.soltavex.cleaner.sagitta", 3));

        assertEquals(1, viewModel.groups.size());
        assertEquals("com.example.adware", viewModel.groups.get(0).packageName);
        assertEquals("Virus.com.example.adware", viewModel.groups.get(0).virusName);
        assertEquals(2, viewModel.pendingItems.size());
        assertEquals(2, listener.scannedCount);
    }

    private static AVLAppInfo app(String packageName, int dangerLevel) {
        return new AVLAppInfo() {
            @Override public String getAppName() { return packageName; }
            @Override public String getPackageName() { return packageName; }
            @Override public String getPath() { return "/data/app/" + packageName + ".apk"; }
            @Override public String getVirusName() { return "Virus." + packageName; }
            @Override public String getVirusDescription() { return "test"; }
            @Override public int getDangerLevel() { return dangerLevel; }
        };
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
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".MainActivity";
        launcher.activityInfo.applicationInfo = app;
        shadowOf(pm).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    private static AntiVirusViewModel show(Fragment page) {
        return show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), page);
    }

    private static AntiVirusViewModel show(AppCompatActivity activity, Fragment page) {
        AntiVirusViewModel viewModel = new ViewModelProvider(activity).get(AntiVirusViewModel.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return viewModel;
    }

    private static void awaitValue(LiveData<?> data, Object expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!expected.equals(data.getValue()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}

package com.talvotro.hercules.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.main.manager.ManagerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dialog.VirusPermissionDialog;
import app.cleaner.actions.AntivirusAction;
import app.prefs.PrefsManager;
import app.ui.binding.TextPairBaseBinding;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.utils.AlneLinLauncher;
import com.talvotro.hercules.utils.PrefsHolder;

/** The virus scan as the main screen and the launcher start it: consent, update, scan, result, clean, result screen. */
@RunWith(RobolectricTestRunner.class)
public class VirusScanFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void twoLauncherApps() {
        shadowOf(Looper.getMainLooper()).idle();
        PrefsHolder.accessor.putBoolean("key_show_virus_permission", false);
        install("com.example.notes", 10123);
        install("com.example.music", 10124);
    }

    @After
    public void forgetConsent() {
        PrefsHolder.accessor.putBoolean("key_show_virus_permission", false);
        PrefsManager.getInstance(app).getDefaultPreferences().edit().remove("key_is_verify").commit();
    }

    @Test
    public void managerTabAsksConsentThenScansTheLauncherAppsAndListsThemAsSafe() throws InterruptedException {
        ManagerFragment manager = managerTab();
        consent(manager).binding.allowButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(AntiVirusActivity.class.getName(), scan.getComponent().getClassName());
        // asked once: the next tap opens the scan at once
        assertNull(consent(manager));
        assertEquals(AntiVirusActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        AntiVirusActivity activity = Robolectric.buildActivity(AntiVirusActivity.class, scan).setup().get();
        // update (2 to 3 s after the engine refuses), then the fallback scan of both apps
        ScanResultFragment result = (ScanResultFragment) await(activity, ScanResultFragment.class);

        VirusEmptyView.GroupInfo apps = (VirusEmptyView.GroupInfo) result.getBinding().empty.getAdapter().items.get(1);
        assertEquals(app.getString(R.string.virus_empty_apk_scan_count, 2), apps.getContent());
        List<String> listed = new ArrayList<>();
        for (VirusEmptyView.ChildInfo child : apps.list) listed.add(child.bean.packageName);
        assertTrue(listed.contains("com.example.notes") && listed.contains("com.example.music"));
        assertEquals(app.getString(R.string.clean_back_title), result.getBinding().countText.getText().toString());

        result.getBinding().countText.performClick();

        assertEquals(AlneLinMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void denyOnlyClosesTheConsentAndTheNextTapAsksAgain() {
        ManagerFragment manager = managerTab();
        consent(manager).binding.denyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(manager.getChildFragmentManager().findFragmentByTag("Virus Permission"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(consent(manager));
    }

    @Test
    public void aThreatIsListedCleanedAndHandedToTheResultScreenWhichOffersItsUninstall() throws InterruptedException {
        AlneLinLauncher.launchFunction(Robolectric.setupActivity(Activity.class), AlneLinFunction.KILL_ANTIVIRUS, false);
        AntiVirusActivity activity = Robolectric.buildActivity(AntiVirusActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the unlicensed engine finds nothing: this finding stands in for one it would report
        VirusBean threat = new VirusBean("Notes", "com.example.notes", "/data/app/com.example.notes.apk", 2, "Trojan/Android.Agent.a", "Trojan");
        activity.viewModel.groups.add(threat);
        ScanResultFragment result = (ScanResultFragment) await(activity, ScanResultFragment.class);
        RecyclerView list = result.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals(app.getString(R.string.app_is_not_safe, "Notes"), ((TextView) list.getChildAt(0).findViewById(R.id.virus_description)).getText().toString());

        result.getBinding().countText.performClick();
        await(activity, AntiVirusCleanFragment.class);
        Intent next = awaitStarted();

        assertEquals(AlneLinResultActivityV2.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        AntivirusAction action = next.getParcelableExtra("extra_data");
        assertEquals(AlneLinFunction.KILL_ANTIVIRUS, action.getFunction());
        assertEquals(Collections.singletonList(threat), action.items);
        AlneLinResultActivityV2 screen = Robolectric.buildActivity(AlneLinResultActivityV2.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.tv_uninstall).performClick();
        assertEquals("package:com.example.notes", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void unverifiedWithNothingFoundSkipsTheListForTheResultScreen() throws InterruptedException {
        PrefsManager.getInstance(app).getDefaultPreferences().edit().putBoolean("key_is_verify", false).commit();
        AntiVirusActivity activity = Robolectric.buildActivity(AntiVirusActivity.class).setup().get();
        Intent next = awaitStarted();

        assertEquals(AlneLinResultActivityV2.class.getName(), next.getComponent().getClassName());
        assertTrue(((AntivirusAction) next.getParcelableExtra("extra_data")).items.isEmpty());
        assertFalse(page(activity) instanceof ScanResultFragment);
    }

    @Test
    public void backAsksFirstAndItsExitClosesTheScan() {
        AntiVirusActivity activity = Robolectric.buildActivity(AntiVirusActivity.class).setup().get();

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        ((TextPairBaseBinding) activity.getDialog().binding).contentView.performClick();

        assertTrue(activity.isFinishing());
    }

    private static Fragment await(AntiVirusActivity activity, Class<?> type) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!type.isInstance(page(activity)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return page(activity);
    }

    /** The main screen's manager tab (the whole main screen would start the file index, which outlives the test). */
    private static ManagerFragment managerTab() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ManagerFragment manager = new ManagerFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    /** Taps the tab's virus row and returns the consent dialog it shows, if any. */
    private static VirusPermissionDialog consent(ManagerFragment manager) {
        manager.adapter.getOnItemClickListener().onItemClick(manager.adapter, manager.binding.recyclerView, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (VirusPermissionDialog) manager.getChildFragmentManager().findFragmentByTag("Virus Permission");
    }

    private Intent awaitStarted() throws InterruptedException {
        Intent next = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private static Fragment page(AntiVirusActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void install(String packageName, int uid) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.uid = uid;
        info.sourceDir = "/data/app/" + packageName + ".apk";
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".MainActivity";
        launcher.activityInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }
}

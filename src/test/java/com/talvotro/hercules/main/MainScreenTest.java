package com.talvotro.hercules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.AllFilesPermissionDialog;
import app.dialog.VirusPermissionDialog;
import app.pending.MultiProcessPreferences2;
import app.prefs.PrefsManager;
import app.rating.CommentDialogFragment;
import app.rating.FiveStarHelper;

import com.talvotro.hercules.antivirus.AntiVirusActivity;
import com.talvotro.hercules.battery.BatteryOptimizeActivity;
import com.talvotro.hercules.device.Tap;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileAnalyzingActivity;
import com.talvotro.hercules.junk.AlneLinJunkActivity;
import com.talvotro.hercules.main.manager.ManagerFragment;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;
import com.talvotro.hercules.utils.PrefsHolder;
import com.talvotro.hercules.whatsapp.AlneLinWhatsAppActivity;

import analytics.proto.AnalyticsEvent;
import analytics.proto.NestedProtoMessage;
import app.nano.ProtoMessage;
import backend.StandInServer;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.splash.AlneLinSplashActivity;
import com.talvotro.hercules.upgrade.UpgradeManager;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The main screen's manager tab and the rating prompt it schedules. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    final Application app = RuntimeEnvironment.getApplication();

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    AlneLinMainActivity openMain() {
        idle(0);
        AlneLinMainActivity main = Robolectric.buildActivity(AlneLinMainActivity.class).setup().get();
        idle(0);
        return main;
    }

    static ManagerFragment managerTab(AlneLinMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManagerFragment) return (ManagerFragment) fragment;
        }
        throw new AssertionError("no manager tab");
    }

    String tapEntry(ManagerFragment tab, int position) {
        View list = tab.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        tab.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void managerTabShowsTheFreeShareAndOpensEachFunction() {
        install("com.whatsapp");
        install("com.facebook.katana");
        PrefsHolder.accessor.putBoolean("key_show_virus_permission", false);
        ManagerFragment tab = managerTab(openMain());
        // A quarter of the test device's storage is free.
        assertEquals("25%", tab.binding.actionText.getText().toString());

        // Antivirus asks for its permission first; allowing opens the scan.
        assertNull(tapEntry(tab, 0));
        VirusPermissionDialog dialog = (VirusPermissionDialog) tab.getChildFragmentManager().findFragmentByTag("Virus Permission");
        dialog.binding.allowButton.performClick();
        idle(0);
        assertEquals(AntiVirusActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(AlneLinJunkActivity.class.getName(), tapEntry(tab, 1));
        assertEquals(AlneLinWhatsAppActivity.class.getName(), tapEntry(tab, 2));
        assertEquals(AlneLinFacebookCleanActivity.class.getName(), tapEntry(tab, 3));
    }

    /** Taps on what shows of the Home tab's head: the big button, the storage row, the battery row. */
    @Test
    public void theBigButtonAndTheStorageAndBatteryRowsOpenTheirScreens() {
        // Not verified: the big button speeds up memory instead of analysing the files.
        PrefsManager.getInstance(app).getDefaultPreferences().edit().putBoolean("key_is_verify", false).commit();
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        ManagerFragment tab = managerTab(openMain());
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        Tap.shown(tab.binding.shimmerLayout);
        assertEquals(AlneLinMemorySpeedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Tap.shown(tab.binding.footerLayout);
        assertEquals(AlneLinFileAnalyzingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Tap.shown(tab.binding.actionLayout);
        assertEquals(BatteryOptimizeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void forgetTheReviewMode() {
        PrefsManager.getInstance(app).getDefaultPreferences().edit().remove("key_is_verify").commit();
    }

    @After
    public void noRatingPromptForLaterTests() {
        PrefsManager.getInstance(app).getDefaultPreferences().edit().putBoolean("key_is_show_evaluate_guide", false).commit();
    }

    @Test
    public void theRatingPromptShowsOnceAndFiveStarsOpenTheStore() {
        PrefsManager.getInstance(app).getDefaultPreferences().edit().putBoolean("key_is_show_evaluate_guide", true).commit();
        AlneLinMainActivity main = openMain();
        idle(21);
        CommentDialogFragment prompt = (CommentDialogFragment) main.getSupportFragmentManager().findFragmentByTag("tag_comment_dialog");
        assertFalse(FiveStarHelper.InstanceHolder.instance.shouldShowCommentPrompt());
        prompt.ratingBar.setRating(5f);
        prompt.submitButton.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        AlneLinMainActivity again = openMain();
        idle(21);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("tag_comment_dialog"));
    }

    @Test
    public void autoJumpWithoutAllFilesAccessAsksAndOpensTheFunctionOnReturn() {
        idle(0);
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        Intent launch = new Intent(app, AlneLinMainActivity.class)
                .putExtra("extra_auto_jump_function", AlneLinFunction.GARBAGE_CLEAN);
        AlneLinMainActivity main = Robolectric.buildActivity(AlneLinMainActivity.class, launch).setup().get();
        idle(0);
        AllFilesPermissionDialog ask = (AllFilesPermissionDialog) main.getSupportFragmentManager()
                .findFragmentByTag("AlneLinAllFileReadPermissionDialog");
        ask.binding.textView.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(AlneLinJunkActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The offer and the day it was shown are kept app-wide: clear them before and after. */
    static void forgetOffers() throws Exception {
        Field cached = UpgradeManager.class.getDeclaredField("upgradeInfo");
        cached.setAccessible(true);
        cached.set(UpgradeManager.Companion.getInstance(), null);
        MultiProcessPreferences2.Editor editor = ((MultiProcessPreferences2) PrefsHolder.commonStore).new Editor();
        editor.putStringEntry("upgrade_show_date", "");
        editor.commitChanges();
    }

    @Test
    public void anUpgradeFetchedByTheSplashShowsOnTheMainScreenOnceADay() throws Exception {
        forgetOffers();
        StandInServer server = new StandInServer(null).start(URI.create(MApp.Companion.getBASEURL()).getPort());
        try {
            AnalyticsEvent offer = new AnalyticsEvent();
            offer.timestamp = 34;
            NestedProtoMessage answer = new NestedProtoMessage();
            answer.child = offer;
            server.hold("tool-api/get-upgrade-info", ProtoMessage.toBytes(answer));
            idle(0);
            Robolectric.buildActivity(AlneLinSplashActivity.class).setup();
            for (int i = 0; i < 100 && UpgradeManager.Companion.getInstance().getUpgradeInfo() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(openMain().getHomeDialog().getDialog().isShowing());
            assertNull(openMain().getHomeDialog());
        } finally {
            server.stop();
            forgetOffers();
        }
    }
}

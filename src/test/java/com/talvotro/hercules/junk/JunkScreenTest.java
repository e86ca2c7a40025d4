package com.talvotro.hercules.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.garbagescanner.JunkFixture;
import com.ralrobex.garbagescanner.model.ScanItemType;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.main.manager.ManagerFragment;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.utils.AlneLinLauncher;
import com.talvotro.hercules.utils.PrefsHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.cleaner.actions.Action;
import app.dialog.AllFilesPermissionDialog;
import app.scanner.model.CategoryResult;

@RunWith(RobolectricTestRunner.class)
public class JunkScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetTheClean() {
        PrefsHolder.accessor.putLong("key_pre_scan_time", 0L);
    }

    /** Idles the main looper (and lets the scanner threads run) until the junk screen shows a fragment of the type. */
    private static <T extends Fragment> T waitFor(AlneLinJunkActivity screen, Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private AlneLinJunkActivity open() {
        return Robolectric.buildActivity(AlneLinJunkActivity.class, new Intent(app, AlneLinJunkActivity.class)).setup().get();
    }

    private void assertLeftForMain(AlneLinJunkActivity screen) {
        assertEquals(AlneLinMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void theScreenScansCleansThePickedJunkAndShowsTheFreedSize() throws Exception {
        JunkFixture fixture = new JunkFixture();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AlneLinLauncher.launch(home, AlneLinFunction.GARBAGE_CLEAN, false, false);
        Intent opened = shadowOf(app).getNextStartedActivity();
        AlneLinJunkActivity screen = Robolectric.buildActivity(AlneLinJunkActivity.class, opened).setup().get();
        JunkScanFragment2 results = waitFor(screen, JunkScanFragment2.class);
        ExpandableListView groups = results.listView;
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 3000);
        // Sorted by type: cache, residue, ad, packages, other; 4746 bytes in all.
        assertEquals(5, groups.getCount());
        assertEquals("4.6 KB", results.fileSizeView.getText() + " " + results.fileTypeView.getText());
        // The user unpicks the packages.
        WhatsappDisplayItemView packages = (WhatsappDisplayItemView) groups.getChildAt(3);
        assertEquals(app.getString(R.string.smart_clean_junk_item_apk), packages.holder.titleView.getText().toString());
        packages.holder.stateView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4446L, (long) screen.viewModel.totalSize.getValue());
        // and, in the other junk, its one log file.
        groups.expandGroup(4);
        groups.layout(0, 0, 1000, 3000);
        RecyclerView logs = ((WhatsappItemGroupView) groups.getChildAt(5)).gridView;
        logs.layout(0, 0, 1000, 500);
        logs.getChildAt(0).performClick();
        assertEquals(4396L, (long) screen.viewModel.totalSize.getValue());

        results.actionButton.performClick();
        waitFor(screen, JunkCleanFragment.class);
        Intent next = null;
        long end = System.currentTimeMillis() + 10000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(AlneLinResultActivityV2.class.getName(), next.getComponent().getClassName());
        Action result = next.getParcelableExtra("extra_data");
        assertEquals(app.getString(R.string.smart_clean_junk_result_desc, "4.3KB"), result.getSummary());
        assertTrue(screen.isFinishing());
        assertFalse(fixture.adFile.exists());
        assertTrue(fixture.logFile.exists());
        assertFalse(fixture.residueFile.exists());
        assertTrue(fixture.apkFile.exists());
        assertTrue(fixture.keptFile.exists());
        // Ad and cache junk were cleaned: the time is kept for the 30-minute rule.
        assertTrue(PrefsHolder.accessor.getLong2("key_pre_scan_time") > 0L);
    }

    @Test
    public void withinHalfAnHourOfACleanTheAdAndCacheCategoriesShowEmpty() throws Exception {
        new JunkFixture();
        PrefsHolder.accessor.putLong("key_pre_scan_time", System.currentTimeMillis() - 60_000L);
        JunkScanFragment2 results = waitFor(open(), JunkScanFragment2.class);
        // Residue, packages and other junk only: 200 + 300 + 50 bytes.
        assertEquals("550 B", results.fileSizeView.getText() + " " + results.fileTypeView.getText());
        for (CategoryResult category : results.viewModel.junkItems.getValue()) {
            boolean hidden = category.type == ScanItemType.AD_GARBAGE || category.type == ScanItemType.CACHE_GARBAGE;
            assertEquals(category.type.name(), hidden, category.items.isEmpty());
        }
    }

    @Test
    public void withNoJunkTheListSaysSoAndItsButtonGoesBackToMain() throws Exception {
        JunkScanFragment2 results = waitFor(open(), JunkScanFragment2.class);
        assertEquals(View.VISIBLE, results.noJunkTip.getVisibility());
        assertEquals(app.getString(R.string.clean_back_title), results.actionButton.getText().toString());
        results.actionButton.performClick();
        assertLeftForMain((AlneLinJunkActivity) results.requireActivity());
    }

    @Test
    public void theBackButtonAsksFirstAndLeavingOpensMain() {
        AlneLinJunkActivity screen = open();
        screen.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.backDialog.isAdded());
        assertFalse(screen.isFinishing());
        screen.backDialog.binding.contentView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertLeftForMain(screen);
    }

    @Test
    public void withoutAllFilesAccessTheHomeRowAsksForItAndOpensTheScreenOnceGranted() {
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        AlneLinMainActivity main = Robolectric.buildActivity(AlneLinMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        ManagerFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManagerFragment) {
                home = (ManagerFragment) fragment;
            }
        }
        RecyclerView list = home.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The junk cleaner is the second row of the home function list.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AllFilesPermissionDialog ask = (AllFilesPermissionDialog) main.getSupportFragmentManager()
                .findFragmentByTag("AlneLinAllFileReadPermissionDialog");
        ask.binding.textView.performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(AlneLinJunkActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

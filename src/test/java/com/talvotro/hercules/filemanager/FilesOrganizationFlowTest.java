package com.talvotro.hercules.filemanager;

import static com.talvotro.hercules.files.core.MediaIndexTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.device.BackgroundThreads;
import com.talvotro.hercules.device.Tap;
import com.talvotro.hercules.filemanager.activity.AlneLinDuplicateFilesDetailActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileAnalyzingActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileDetailActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.filemanager.core.control.FileDataProvider;
import com.talvotro.hercules.filemanager.core.databases.CleanDatabase;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.main.manager.ManagerFragment;
import com.talvotro.hercules.utils.AlneLinLauncher;
import com.talvotro.hercules.utils.PrefsHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;

import app.dialog.DeleteFileConfirmDialog;
import app.pending.MultiProcessPreferences2;
import kotlin.jvm.functions.Function0;

/** Files Organization as a user goes through it: analysis, the three tabs, detail screens, clean. */
@RunWith(RobolectricTestRunner.class)
public class FilesOrganizationFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;

    private final MultiProcessPreferences2 store = (MultiProcessPreferences2) PrefsHolder.libraryAppStore;
    private long fileManagerScan;

    private final Set<Thread> threads = BackgroundThreads.alive();

    @Before
    public void newProvider() throws Exception {
        // The file manager (files.core) scans Android/data too, into its own lists: not in these
        // tests, so its lists keep no files of theirs.
        fileManagerScan = store.getLong("last_scan_android_dir", -1L);
        store.edit().putLong("last_scan_android_dir", System.currentTimeMillis()).commit();
        shadowOf(Looper.getMainLooper()).idle();
        forgetTheScan();
        dir = new File(Environment.getExternalStorageDirectory(), "Android/data/some.app/files");
        dir.mkdirs();
    }

    @After
    public void closeDatabase() throws Exception {
        // A load or delete thread of the screens may still run: it would make the next test's
        // provider (before that test gives all-files access) or reopen this database for it.
        BackgroundThreads.awaitSince(threads);
        if (CleanDatabase.instance != null) {
            CleanDatabase.instance.close();
            CleanDatabase.instance = null;
        }
        forgetTheScan();
        store.edit().putLong("last_scan_android_dir", fileManagerScan).commit();
    }

    /**
     * The provider is made once a process and scans Android/data at most every two hours: each
     * test (one process start of the app) gets a new one and no record of an earlier scan.
     */
    static void forgetTheScan() throws Exception {
        Field delegate = FileDataProvider.class.getDeclaredField("instance$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        Field initializer = lazy.getClass().getDeclaredField("initializer");
        initializer.setAccessible(true);
        synchronized (lazy) { // the lock of the lazy: a provider being made now is made first
            value.set(lazy, kotlin.UNINITIALIZED_VALUE.INSTANCE);
            initializer.set(lazy, (Function0<FileDataProvider>) FileDataProvider::new);
        }
        ((MultiProcessPreferences2) PrefsHolder.libraryAppStore).edit().remove("last_scan_android_dir_organize").commit();
    }

    private File sub() {
        File sub = new File(dir, "sub");
        sub.mkdirs();
        return sub;
    }

    private static File sized(File dir, String name, long length) throws Exception {
        File file = new File(dir, name);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
        return file;
    }

    private Intent waitForStart() throws InterruptedException {
        Intent next = null;
        // Real time, not turns: on a busy machine the analysing thread's scan takes seconds.
        for (long end = System.currentTimeMillis() + 30000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no screen was started", next);
        return next;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the given analysing-screen intent to the tabs, once the scan has listed its files. */
    private AlneLinFileManagerActivity analyse(Intent analysing) throws InterruptedException {
        open(analysing, AlneLinFileAnalyzingActivity.class);
        AlneLinFileManagerActivity tabs = open(waitForStart(), AlneLinFileManagerActivity.class);
        waitFor(() -> tabs.duplicateFilesAdapter.getData().size() == 1 && !tabs.largeFilesAdapter.getData().isEmpty());
        return tabs;
    }

    /** The launcher's start of the function from the main screen, with all-files access given there. */
    private Intent analysingFromTheLauncher(boolean access) {
        AlneLinMainActivity main = main();
        if (access) {
            grant();
        }
        AlneLinLauncher.launch(main, AlneLinFunction.FILE_ANALYZING, false);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The main screen, past the screens it opens by itself. */
    private AlneLinMainActivity main() {
        AlneLinMainActivity main = Robolectric.buildActivity(AlneLinMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    private void grant() {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirm(androidx.fragment.app.FragmentActivity screen, String tag) {
        ((DeleteFileConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag(tag)).binding.subtitleView.performClick();
    }

    /**
     * The manager tab's button opens the analysis; a long press selects a large file, clean deletes
     * it only, and the top-left back leads to the main screen.
     */
    @Test
    public void theManagerCardAnalysesAndCleaningDeletesTheSelectedLargeFileOnly() throws Exception {
        File big = sized(dir, "movie.mkv", 10L * 1024 * 1024 + 1);
        File kept = sized(dir, "show.mkv", 10L * 1024 * 1024 + 2);
        write(dir, "a.txt", 500);
        write(sub(), "b.txt", 500);
        AlneLinMainActivity main = main();
        grant();
        ManagerFragment managerTab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManagerFragment) {
                managerTab = (ManagerFragment) fragment;
            }
        }
        Tap.shown(managerTab.binding.shimmerLayout);
        AlneLinFileManagerActivity tabs = analyse(shadowOf(app).getNextStartedActivity());

        assertEquals(2, tabs.largeFilesAdapter.getData().size());
        int index = tabs.largeFilesAdapter.getData().indexOf(tabs.largeFilesAdapter.getData().stream()
                .filter(m -> ((com.talvotro.hercules.filemanager.core.models.Medium) m).getPath().equals(big.getPath()))
                .findFirst().get());
        row(tabs.binding.recyclerView, index).performLongClick();
        assertTrue(tabs.selectionMode);
        tabs.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(tabs, "showDeleteConfirmDialog");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertFalse(big.exists());
        assertTrue(kept.exists());
        assertEquals(app.getString(R.string.smart_clean_file_manager_done), ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.selectionMode);
        waitFor(() -> tabs.largeFilesAdapter.getData().size() == 1);

        tabs.binding.startText.performClick();
        assertEquals(AlneLinMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tabs.isFinishing());
    }

    /** A tap on a large file opens its detail; deleting there removes the file and reloads the tab. */
    @Test
    public void aLargeFileDetailDeletesTheFile() throws Exception {
        File big = sized(dir, "movie.mkv", 10L * 1024 * 1024 + 1);
        write(dir, "a.txt", 500);
        write(sub(), "b.txt", 500);
        AlneLinFileManagerActivity tabs = analyse(analysingFromTheLauncher(true));

        row(tabs.binding.recyclerView, 0).performClick();
        Intent opened = shadowOf(tabs).getNextStartedActivityForResult().intent;
        AlneLinFileDetailActivity detail = open(opened, AlneLinFileDetailActivity.class);
        assertEquals("movie.mkv", detail.binding.pathView.getText().toString());
        detail.binding.nameView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(detail, "AlneLinDeleteFileConfirmDialog");
        waitFor(detail::isFinishing);
        assertFalse(big.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        shadowOf(tabs).receiveResult(opened, Activity.RESULT_OK, null);
        waitFor(() -> tabs.largeFilesAdapter.getData().isEmpty());
    }

    /** On the duplicate tab a tap on a group opens its detail, where the picked copy is deleted. */
    @Test
    public void aDuplicateGroupOpensItsDetailWhereAPickedCopyIsDeleted() throws Exception {
        sized(dir, "movie.mkv", 10L * 1024 * 1024 + 1);
        File first = write(dir, "a.txt", 500);
        File copy = write(sub(), "b.txt", 500);
        AlneLinFileManagerActivity tabs = analyse(analysingFromTheLauncher(true));

        tabs.binding.radioGroup.check(R.id.tv_duplicate_files);
        assertEquals(app.getString(R.string.smart_clean_file_manager_auto_delete), tabs.binding.titleText.getText().toString());
        row(tabs.binding.recyclerView, 0).performClick();
        Intent opened = shadowOf(tabs).getNextStartedActivityForResult().intent;
        AlneLinDuplicateFilesDetailActivity detail = open(opened, AlneLinDuplicateFilesDetailActivity.class);
        assertEquals(2, detail.adapter.getData().size());
        assertFalse(detail.binding.nameText.isEnabled());
        row(detail.binding.recyclerView, 0).performClick();
        File picked = new File(detail.adapter.selectedItems.get(0).getItem().getPath());
        detail.binding.nameText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(detail, "AlneLinDeleteFileConfirmDialog");
        waitFor(detail::isFinishing);
        assertFalse(picked.exists());
        assertTrue((picked.equals(first) ? copy : first).exists());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        shadowOf(tabs).receiveResult(opened, Activity.RESULT_OK, null);
        waitFor(() -> tabs.duplicateFilesAdapter.getData().isEmpty());
    }

    /** Cleaning a selected duplicate group deletes every copy but the newest. */
    @Test
    public void cleaningADuplicateGroupKeepsItsNewestCopy() throws Exception {
        sized(dir, "movie.mkv", 10L * 1024 * 1024 + 1);
        File newest = write(dir, "a.txt", 500);
        File older = write(sub(), "b.txt", 500);
        older.setLastModified(1_600_000_000_000L);
        newest.setLastModified(1_700_000_000_000L);
        AlneLinFileManagerActivity tabs = analyse(analysingFromTheLauncher(true));

        tabs.binding.radioGroup.check(R.id.tv_duplicate_files);
        row(tabs.binding.recyclerView, 0).performLongClick();
        tabs.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(tabs, "showDeleteConfirmDialog");
        waitFor(() -> tabs.duplicateFilesAdapter.getData().isEmpty());
        assertFalse(older.exists());
        assertTrue(newest.exists());
    }

    /** On the voice tab a long press selects a voice file; clean deletes it and empties the tab. */
    @Test
    public void cleaningTheVoiceTabDeletesTheSelectedVoiceFile() throws Exception {
        File big = sized(dir, "movie.mkv", 10L * 1024 * 1024 + 1);
        write(dir, "a.txt", 500);
        write(sub(), "b.txt", 500);
        File voice = write(dir, "note.mp3", 300);
        AlneLinFileManagerActivity tabs = analyse(analysingFromTheLauncher(true));

        tabs.binding.radioGroup.check(R.id.tv_audio_files);
        assertEquals(1, tabs.otherFilesAdapter.getData().size());
        row(tabs.binding.recyclerView, 0).performLongClick();
        tabs.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(tabs, "showDeleteConfirmDialog");
        waitFor(() -> tabs.otherFilesAdapter.getData().isEmpty());
        assertFalse(voice.exists());
        assertTrue(big.exists());
    }

    /** Back on the analysing screen asks first, in the back-intercept dialog. */
    @Test
    public void backWhileAnalysingShowsTheInterceptDialog() {
        AlneLinFileAnalyzingActivity analysing = open(analysingFromTheLauncher(false), AlneLinFileAnalyzingActivity.class);
        analysing.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(analysing.getSupportFragmentManager().findFragmentByTag("AlneLinFileAnalyzingActivity"));
        assertFalse(analysing.isFinishing());
    }
}

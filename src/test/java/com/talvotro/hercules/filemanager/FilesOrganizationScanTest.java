package com.talvotro.hercules.filemanager;

import static com.talvotro.hercules.files.core.MediaIndexTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;
import android.os.Looper;

import com.talvotro.hercules.MApp;
import com.talvotro.hercules.device.BackgroundThreads;
import com.talvotro.hercules.filemanager.core.control.FileDataProvider;
import com.talvotro.hercules.filemanager.core.databases.CleanDatabase;
import com.talvotro.hercules.filemanager.core.models.DuplicateFile;
import com.talvotro.hercules.filemanager.core.models.Medium;
import com.talvotro.hercules.filemanager.core.models.SelectItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import clean.adapter.DuplicateFileAdapter;
import clean.adapter.FileAdapter;

@RunWith(RobolectricTestRunner.class)
public class FilesOrganizationScanTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private final Set<Thread> threads = BackgroundThreads.alive();

    @Before
    public void newProvider() throws Exception {
        FilesOrganizationFlowTest.forgetTheScan();
    }

    @After
    public void closeDatabase() throws InterruptedException {
        BackgroundThreads.awaitSince(threads); // the provider's scan and load threads
        if (CleanDatabase.instance != null) {
            CleanDatabase.instance.close();
            CleanDatabase.instance = null;
        }
    }

    /** The app object the provider reads (MApp.instance), attached to the test's context. */
    static void startAppObject(Context base) throws Exception {
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new MApp(), base);
    }

    private static File sized(File dir, String name, long length) throws Exception {
        File file = new File(dir, name);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
        return file;
    }

    private static List<String> paths(List<Medium> media) {
        List<String> paths = new ArrayList<>();
        for (Medium medium : media) {
            paths.add(medium.getPath());
        }
        return paths;
    }

    /** The provider scans Android/data when it has all-files access and posts the three lists of the screen. */
    @Test
    public void scanSortsLargeVoiceAndDuplicateFiles() throws Throwable {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/some.app/files");
        dir.mkdirs();
        File big = sized(dir, "movie.mkv", 10L * 1024 * 1024 + 1);
        sized(dir, "edge.bin", 10L * 1024 * 1024);
        File voice = write(dir, "note.mp3", 300);
        File first = write(dir, "a.txt", 500);
        File sub = new File(dir, "sub");
        sub.mkdirs();
        File copy = write(sub, "b.txt", 500);

        startAppObject(context);
        FileDataProvider provider = FileDataProvider.Companion.getInstance();
        for (long end = System.currentTimeMillis() + 30000; provider.duplicates.getValue() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the scan never finished", provider.duplicates.getValue());

        assertEquals(List.of(big.getPath()), paths(provider.bigFiles.getValue()));
        assertEquals(List.of(voice.getPath()), paths(provider.audios.getValue()));
        List<DuplicateFile> groups = provider.duplicates.getValue();
        assertEquals(1, groups.size());
        List<String> copies = new ArrayList<>();
        for (SelectItem item : groups.get(0).getMediums()) {
            copies.add(item.getItem().getPath());
        }
        assertTrue(copies.containsAll(List.of(first.getPath(), copy.getPath())));
        assertEquals(2, copies.size());
        assertEquals(1000, groups.get(0).getSize());
    }

    /** The clean button's size is the sum of the selected rows; a second tap drops a row again. */
    @Test
    public void selectionTotalsFollowTheTicks() {
        Medium small = new Medium(null, "a", "/x/a", "/x", 1L, 1L, 100L, 8, 0, false, 0L, "");
        Medium large = new Medium(null, "b", "/x/b", "/x", 1L, 1L, 2048L, 32, 0, false, 0L, "");
        FileAdapter files = new FileAdapter();
        files.toggleSelection(small);
        files.toggleSelection(large);
        assertEquals(2148L, files.calculateTotalSize());
        files.toggleSelection(small);
        assertEquals(2048L, files.calculateTotalSize());

        ArrayList<SelectItem> copies = new ArrayList<>(List.of(new SelectItem(small), new SelectItem(small)));
        DuplicateFile group = new DuplicateFile(8, "a", 200L, false, "/x/a", copies, "md5");
        DuplicateFileAdapter duplicates = new DuplicateFileAdapter();
        duplicates.toggleSelection(group);
        assertEquals(200L, duplicates.calculateTotalSize());
        duplicates.toggleSelection(group);
        assertEquals(0L, duplicates.calculateTotalSize());
    }
}

package com.talvotro.hercules.files.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.talvotro.hercules.device.BackgroundThreads;
import com.talvotro.hercules.files.core.databases.CleanDatabase;
import com.talvotro.hercules.files.core.extensions.ContextExtensionsKt;
import com.talvotro.hercules.files.core.extensions.FileDeleteExtensionsKt;
import com.talvotro.hercules.files.core.helpers.MediaFetcher;
import com.talvotro.hercules.files.core.models.Medium;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.media.store.MediumDao;

@RunWith(RobolectricTestRunner.class)
public class MediaIndexTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A screen test may leave the file manager's database open, and its scan may still reopen it. */
    @Before
    public void forgetAnotherTestsDatabase() throws InterruptedException {
        BackgroundThreads.awaitSince(Collections.emptySet());
        closeDatabase();
    }

    @After
    public void closeDatabase() {
        if (CleanDatabase.Companion.getInstance() != null) {
            CleanDatabase.Companion.getInstance().close();
            CleanDatabase.Companion.setInstance(null);
        }
    }

    public static File write(File dir, String name, int size) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    public static void offMainThread(ThrowingRunnable body) throws Throwable {
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                body.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        thread.start();
        thread.join();
        if (failure[0] != null) throw failure[0];
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    public void folderIsIndexedByCategoryAndDeletedRowsGo() throws Throwable {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File photo = write(dir, "a.jpg", 100);
        write(dir, "b.mp3", 50);
        write(dir, "c.pdf", 30);
        write(dir, "d.bin", 20);
        write(dir, "empty.jpg", 0);
        File video = new File(dir, "e.mp4");
        try (RandomAccessFile raf = new RandomAccessFile(video, "rw")) {
            raf.setLength(11L * 1024 * 1024);
        }

        offMainThread(() -> {
            ArrayList<Medium> media = new MediaFetcher(context).getMediaFromFolder(dir.getPath(), true, true, true,
                    new ArrayList<>(), new HashMap<>(), new HashMap<>());
            MediumDao dao = ContextExtensionsKt.mediaDao(context);
            dao.insertMedia(media);
            dao.insertMedia(media); // a rescan replaces the rows of the same paths

            assertEquals(5, dao.getAllMedia().size());
            assertEquals("a.jpg", dao.getMediaByType(1).get(0).getName());
            assertEquals(1, dao.getMediaByType(2).size());
            assertEquals(1, dao.getMediaByType(8).size());
            assertEquals(1, dao.getMediaByType(16).size());
            assertEquals(1, dao.getFileList().size());
            List<Medium> big = dao.getBigFiles();
            assertEquals(1, big.size());
            assertEquals(video.getPath(), big.get(0).getPath());
            long total = 0;
            for (Medium m : dao.getAllMedia()) total += m.getSize();
            assertEquals(11L * 1024 * 1024 + 200, total);

            assertTrue(photo.delete());
            FileDeleteExtensionsKt.deleteFromMediaStore(context, photo.getPath());
            assertTrue(dao.getMediaByType(1).isEmpty());
            assertEquals(4, dao.getAllMedia().size());
        });
    }

    @Test
    public void fileProviderSharesAFileOfTheStorage() throws Exception {
        File file = write(Environment.getExternalStorageDirectory(), "clip.mp4", 10);
        Uri uri = FileProvider.getUriForFile(context, "com.soltavex.cleaner.sagitta.file.provider", file);
        assertEquals("content", uri.getScheme());
        assertEquals("com.soltavex.cleaner.sagitta.file.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/clip.mp4"));
    }
}

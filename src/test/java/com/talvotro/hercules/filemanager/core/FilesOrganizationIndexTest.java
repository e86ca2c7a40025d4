package com.talvotro.hercules.filemanager.core;

import static com.talvotro.hercules.files.core.MediaIndexTest.offMainThread;
import static com.talvotro.hercules.files.core.MediaIndexTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.talvotro.hercules.device.BackgroundThreads;
import com.talvotro.hercules.filemanager.core.databases.CleanDatabase;
import com.talvotro.hercules.filemanager.core.extensions.FileExtensionsKt;
import com.talvotro.hercules.filemanager.core.helpers.MediaFetcher;
import com.talvotro.hercules.filemanager.core.models.Medium;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.database.DirectoryDao;
import app.database.MediaDao;
import app.model.Directory;

@RunWith(RobolectricTestRunner.class)
public class FilesOrganizationIndexTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A screen test may leave its database open, and a thread of its screens may still reopen it. */
    @Before
    public void forgetAnotherTestsDatabase() throws InterruptedException {
        BackgroundThreads.awaitSince(Collections.emptySet());
        closeDatabase();
    }

    @After
    public void closeDatabase() {
        if (CleanDatabase.instance != null) {
            CleanDatabase.instance.close();
            CleanDatabase.instance = null;
        }
    }

    @Test
    public void largeFilesAndFoldersAreStoredAndDeletedFilesDropOut() throws Throwable {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File big = new File(dir, "movie.mkv");
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            raf.setLength(10L * 1024 * 1024 + 1);
        }
        File voice = write(dir, "note.mp3", 300);
        write(dir, "c.gif", 40);

        offMainThread(() -> {
            ArrayList<Medium> media = new MediaFetcher(context).getFilesFrom(dir.getPath(), false, false, true,
                    new ArrayList<>(), new HashMap<>(), new HashMap<>());
            MediaDao dao = FileExtensionsKt.getMediaDao(context);
            dao.insertAll(media);

            List<Medium> large = dao.getLargeFiles();
            assertEquals(1, large.size());
            assertEquals(big.getPath(), large.get(0).getPath());
            assertEquals(1, dao.getByType(8).size());
            assertEquals(1, dao.getByType(16).size());
            assertEquals(3, dao.allMedia().size());

            FileExtensionsKt.notifyFileDeleted(context, voice.getPath());
            assertTrue(dao.getByType(8).isEmpty());
            assertEquals(2, dao.allMedia().size());

            DirectoryDao directories = FileExtensionsKt.getDirectoryDao(context);
            directories.insert(new Directory(dir.getPath(), big.getPath(), "Download", 2, 1L, 1L, big.length() + 40, 0, 2, "", 0));
            Directory stored = directories.getAll().get(0);
            assertEquals(dir.getPath(), stored.getPath());
            assertEquals(2, stored.mediaCount);
            directories.deleteByPath(dir.getPath());
            assertTrue(directories.getAll().isEmpty());
        });
    }
}

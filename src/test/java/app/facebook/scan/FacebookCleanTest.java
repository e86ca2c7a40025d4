package app.facebook.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.clean.view.FileGroup;
import app.clean.view.FileItem;
import app.clean.view.LabelText;

@RunWith(RobolectricTestRunner.class)
public class FacebookCleanTest {

    @Test
    public void unpickingAKindKeepsItsFilesAndTheRestAreDeleted() throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        File root = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        File cached = write(new File(root, "Android/data/com.facebook.katana/cache/a.jpg"), 10);
        File photo = write(new File(root, "DCIM/Facebook/p.jpg"), 100);
        File clip = write(new File(root, "DCIM/Facebook/v.mp4"), 200);
        File doc = write(new File(root, "Android/media/com.facebook.katana/d.txt"), 50);
        List<FileGroup> groups = new ArrayList<>();
        groups.add(new FileGroup(0, 10, list(new FileItem(3, 10, null, null, list(new LabelText(cached.getPath()))))));
        groups.add(new FileGroup(1, 100, list(new FileItem(1, 100, photo.getPath(), "p.jpg", new ArrayList<>()))));
        groups.add(new FileGroup(2, 200, list(new FileItem(0, 200, clip.getPath(), "v.mp4", new ArrayList<>()))));
        groups.add(new FileGroup(3, 50, list(new FileItem(2, 50, doc.getPath(), "d.txt", new ArrayList<>()))));
        CleanViewModel viewModel = new CleanViewModel();
        viewModel.groups.setValue(groups);
        viewModel.selectedSize.setValue(360L);

        // the user unticks the only video: its group is no longer picked and 200 bytes less are
        // to be freed
        viewModel.toggleChild(2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(groups.get(2).selected);
        assertEquals(0L, groups.get(2).totalSize);
        assertEquals(160L, (long) viewModel.selectedSize.getValue());

        new FileDeleteTask(viewModel).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cached.exists());
        assertFalse(photo.exists());
        assertFalse(doc.exists());
        assertTrue(clip.exists());
        assertTrue(viewModel.deleteDone.getValue());
    }

    private static <T> List<T> list(T item) {
        return new ArrayList<>(Collections.singletonList(item));
    }

    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}

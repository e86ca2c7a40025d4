package app.facebook.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.talvotro.hercules.device.ManagerTab.await;
import static com.talvotro.hercules.device.ManagerTab.tapManagerRow;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.webkit.MimeTypeMap;


import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity;
import com.talvotro.hercules.facebook.library.AlneLinFacebookManager;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.cleaner.actions.Action;
import app.clean.view.FacebookGroupView;
import app.clean.view.FileDisplayView;
import app.clean.view.FileGroup;
import helpers.FileTypesKt;

@RunWith(RobolectricTestRunner.class)
public class FacebookCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static File write(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Before
    public void forgetTheFolders() {
        // The manager keeps the storage folders of the test that made it; this scan looks up its own.
        AlneLinFacebookManager.instance = null;
    }

    @Test
    public void theScreenGroupsFourKindsCleansThePickedOnesAndEndsOnTheResultScreen() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Without Facebook the manager tab's row opens nothing.
        tapManagerRow(3);
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        File cached = write("Android/data/com.facebook.katana/cache/a.jpg", 10);
        File photo = write("DCIM/Facebook/p.jpg", 100);
        File clip = write("DCIM/Facebook/v.mp4", 200);
        File clip2 = write("DCIM/Facebook/w.mp4", 120);
        File doc = write("Android/media/com.facebook.katana/d.txt", 50);
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);

        tapManagerRow(3);
        AlneLinFacebookCleanActivity screen = Robolectric.buildActivity(AlneLinFacebookCleanActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> screen.currentFragment instanceof FacebookCleanResultFragment
                && screen.currentFragment.isResumed());

        List<FileGroup> groups = screen.viewModel.groups.getValue();
        long[][] expected = {{0, 10}, {1, 100}, {2, 320}, {3, 50}};
        assertEquals(4, groups.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i][0], groups.get(i).groupType);
            assertEquals(expected[i][1], groups.get(i).totalSize);
        }

        // The user unticks the video kind (two files: each counts, not only the last), then cleans.
        FacebookCleanResultFragment results = (FacebookCleanResultFragment) screen.currentFragment;
        ((FileDisplayView) results.binding.listView.getChildAt(2)).holder.checkIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(groups.get(2).selected);
        assertEquals(160L, (long) screen.viewModel.selectedSize.getValue());
        // A photo's tile unticks and reticks that one file.
        results.binding.listView.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (long picked : new long[] {60L, 160L}) {
            ((FacebookGroupView) results.binding.listView.getChildAt(2)).gridView.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(picked, (long) screen.viewModel.selectedSize.getValue());
        }
        results.binding.titleText.performClick();

        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AlneLinResultActivityV2.class.getName(), next[0].getComponent().getClassName());
        Action result = next[0].getParcelableExtra("extra_data");
        assertEquals(AlneLinFunction.FACEBOOK_CLEAN, result.getFunction());
        assertTrue(result.getSummary(), result.getSummary().contains(FileTypesKt.formatSize(160)));
        assertTrue(screen.isFinishing());
        assertFalse(cached.exists());
        assertFalse(photo.exists());
        assertFalse(doc.exists());
        assertTrue(clip.exists());
        assertTrue(clip2.exists());
    }
}

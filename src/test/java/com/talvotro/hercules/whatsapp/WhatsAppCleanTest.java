package com.talvotro.hercules.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.talvotro.hercules.device.ManagerTab.await;
import static com.talvotro.hercules.device.ManagerTab.tapManagerRow;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.ViewModelProvider;

import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.cleaner.actions.Action;
import helpers.FileTypesKt;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File clip;

    private static File write(String path, int size) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @After
    public void removeTheKeptFile() {
        // The scanner's folders are fixed for the whole run: leave nothing for a later scan.
        if (clip != null) {
            clip.delete();
        }
    }

    @Test
    public void theScreenGroupsFourKindsCleansThePickedOnesAndEndsOnTheResultScreen() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        File cached = write(WhatsAppMediaScanner.CACHE_PATH + "/a.jpg", 10);
        write(WhatsAppMediaScanner.CACHE_PATH + "/b.tmp", 5);
        File photo = write(WhatsAppMediaScanner.EXTERNAL_MEDIA_PATH + "/WhatsApp Images/p.jpg", 100);
        clip = write(WhatsAppMediaScanner.EXTERNAL_MEDIA_PATH + "/WhatsApp Video/v.mp4", 200);
        File doc = write(WhatsAppMediaScanner.LEGACY_MEDIA_PATH.replace("WhatsApp", "GBWhatsApp") + "/Docs/d.pdf", 50);
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);

        tapManagerRow(2);
        AlneLinWhatsAppActivity screen = Robolectric.buildActivity(AlneLinWhatsAppActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> screen.getSupportFragmentManager().findFragmentById(com.soltavex.cleaner.sagitta.R.id.fl_container)
                instanceof WhatsAppCleanFragment);

        CleanViewModel vm = new ViewModelProvider(screen).get(CleanViewModel.class);
        List<FileGroup> groups = vm.groups.getValue();
        long[][] expected = {{0, 15}, {1, 100}, {2, 200}, {3, 50}};
        assertEquals(4, groups.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i][0], groups.get(i).groupType);
            assertEquals(expected[i][1], groups.get(i).totalSize);
        }

        // The user unticks the video kind, then cleans.
        WhatsAppCleanFragment results = (WhatsAppCleanFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.soltavex.cleaner.sagitta.R.id.fl_container);
        ((DisplayItemView) results.expandableList.getChildAt(2)).holder.state.performClick();
        assertEquals(165L, (long) vm.selectedBytes.getValue());
        results.actionButton.performClick();

        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AlneLinResultActivityV2.class.getName(), next[0].getComponent().getClassName());
        Action result = next[0].getParcelableExtra("extra_data");
        assertEquals(AlneLinFunction.WHAT_APPS_CLEAN, result.getFunction());
        assertTrue(result.getSummary(), result.getSummary().contains(FileTypesKt.formatSize(165)));
        assertTrue(screen.isFinishing());
        assertFalse(cached.exists());
        assertFalse(photo.exists());
        assertFalse(doc.exists());
        assertTrue(clip.exists());
    }

    @Test
    public void aScreenRecreatedAfterTheCountdownKeepsItsFourKinds() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);

        tapManagerRow(2);
        ActivityController<AlneLinWhatsAppActivity> controller = Robolectric.buildActivity(AlneLinWhatsAppActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // The countdown has shown all four kinds; the screen is recreated (e.g. rotated) before the scan ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        CleanViewModel vm = new ViewModelProvider(controller.get()).get(CleanViewModel.class);
        assertEquals(4, vm.pendingGroups.size());
        await(() -> controller.get().getSupportFragmentManager().findFragmentById(com.soltavex.cleaner.sagitta.R.id.fl_container)
                instanceof WhatsAppCleanFragment);
    }
}

package com.talvotro.hercules.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.ViewModelKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppCleanTest {

    private static File write(String path, int size) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scanGroupsFilesIntoFourKindsAndCleanDeletesOnlySelected() throws Exception {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        write(WhatsAppMediaScanner.CACHE_PATH + "/a.jpg", 10);
        write(WhatsAppMediaScanner.CACHE_PATH + "/b.tmp", 5);
        File photo = write(WhatsAppMediaScanner.EXTERNAL_MEDIA_PATH + "/WhatsApp Images/p.jpg", 100);
        File clip = write(WhatsAppMediaScanner.EXTERNAL_MEDIA_PATH + "/WhatsApp Video/v.mp4", 200);
        File doc = write(WhatsAppMediaScanner.LEGACY_MEDIA_PATH.replace("WhatsApp", "GBWhatsApp") + "/Docs/d.pdf", 50);

        final CleanViewModel vm = new CleanViewModel();
        ScanKt.startScan(vm, ViewModelKt.getViewModelScope(vm));
        await(() -> vm.groups.getValue() != null);

        List<FileGroup> groups = vm.groups.getValue();
        assertEquals(4, groups.size());
        long[][] expected = {{0, 15}, {1, 100}, {2, 200}, {3, 50}};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i][0], groups.get(i).groupType);
            assertEquals(expected[i][1], groups.get(i).totalSize);
        }
        assertEquals(365L, (long) vm.selectedBytes.getValue());

        // Keep the video: untick it, then clean.
        vm.toggleSelection(2, 0);
        assertEquals(165L, (long) vm.selectedBytes.getValue());
        CleanWhatsAppFilesKt.startClean(vm, ViewModelKt.getViewModelScope(vm));
        await(() -> Boolean.TRUE.equals(vm.loading.getValue()));

        assertFalse(photo.exists());
        assertFalse(doc.exists());
        assertFalse(new File(WhatsAppMediaScanner.CACHE_PATH + "/a.jpg").exists());
        assertTrue(clip.exists());
    }
}

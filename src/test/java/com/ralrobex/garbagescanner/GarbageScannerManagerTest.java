package com.ralrobex.garbagescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.scan2.ScanItem;
import app.scanner.model.CategoryResult;
import com.ralrobex.garbagescanner.model.ScanItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import scancallback.ScanListener;

@RunWith(RobolectricTestRunner.class)
public class GarbageScannerManagerTest {

    /** Runs a whole scan and returns its categories by type. */
    public static Map<ScanItemType, CategoryResult> scan() throws InterruptedException {
        final List<CategoryResult>[] finished = new List[1];
        GarbageScannerManager manager = new GarbageScannerManager();
        manager.setListener(new ScanListener() {
            @Override public void onStart() { }
            @Override public void onFind(ScanItem item) { }
            @Override public void onFinish(List<CategoryResult> results) { finished[0] = results; }
        });
        manager.startScan(JunkFixture.context());
        long end = System.currentTimeMillis() + 20000;
        while (finished[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("scan did not finish", finished[0]);
        Map<ScanItemType, CategoryResult> byType = new EnumMap<>(ScanItemType.class);
        for (CategoryResult result : finished[0]) {
            byType.put(result.type, result);
        }
        return byType;
    }

    @Test
    public void scanFindsEachCategoryWithItsSize() throws Exception {
        new JunkFixture();
        Map<ScanItemType, CategoryResult> results = scan();

        assertEquals(5, results.size());
        assertEquals(4096L, results.get(ScanItemType.CACHE_GARBAGE).size);
        assertEquals(100L, results.get(ScanItemType.AD_GARBAGE).size);
        assertEquals(1, results.get(ScanItemType.AD_GARBAGE).items.size());
        assertEquals(50L, results.get(ScanItemType.OTHER_GARBAGE).size);
        assertEquals(200L, results.get(ScanItemType.UNLOAD_RESIDUE).size);
        assertEquals(300L, results.get(ScanItemType.INSTALL_PACKAGE).size);
        assertEquals("old.apk", results.get(ScanItemType.INSTALL_PACKAGE).items.get(0).name);
    }

    @Test
    public void aSecondScanReportsOnlyItsOwnCategories() throws Exception {
        new JunkFixture();
        final List<CategoryResult>[] finished = new List[1];
        GarbageScannerManager manager = new GarbageScannerManager();
        manager.setListener(new ScanListener() {
            @Override public void onStart() { }
            @Override public void onFind(ScanItem item) { }
            @Override public void onFinish(List<CategoryResult> results) { finished[0] = results; }
        });
        for (int run = 0; run < 2; run++) {
            finished[0] = null;
            manager.startScan(JunkFixture.context());
            long end = System.currentTimeMillis() + 20000;
            while (finished[0] == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("scan did not finish", finished[0]);
        }

        assertEquals(5, finished[0].size());
        assertEquals(4096L + 100L + 50L + 200L + 300L, manager.getTotalSize());
    }
}

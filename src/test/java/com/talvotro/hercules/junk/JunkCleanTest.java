package com.talvotro.hercules.junk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.scan2.ScanItem;
import app.scanner.model.CategoryResult;
import com.ralrobex.garbagescanner.GarbageScannerManagerTest;
import com.ralrobex.garbagescanner.JunkFixture;
import com.ralrobex.garbagescanner.model.ScanItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    @Test
    public void cleanDeletesTheSelectedItemsOnlyAndThenPostsIsCleaning() throws Exception {
        JunkFixture fixture = new JunkFixture();
        Map<ScanItemType, CategoryResult> results = GarbageScannerManagerTest.scan();
        // The user unticks the ad, cache and package categories.
        for (ScanItemType type : new ScanItemType[]{ScanItemType.AD_GARBAGE, ScanItemType.CACHE_GARBAGE, ScanItemType.INSTALL_PACKAGE}) {
            results.get(type).selected = false;
            for (ScanItem item : results.get(type).items) {
                item.selected = false;
            }
        }
        JunkViewModel vm = new JunkViewModel();
        vm.junkItems.setValue(new ArrayList<>(results.values()));
        vm.totalSize.setValue(250L);

        CleanAllSelectedKt.startClean(vm, ViewModelKt.getViewModelScope(vm), JunkFixture.context(), 250L);
        long end = System.currentTimeMillis() + 10000;
        while (!Boolean.TRUE.equals(vm.isCleaning.getValue()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(Boolean.TRUE.equals(vm.isCleaning.getValue()));
        assertFalse(fixture.logFile.exists());
        assertFalse(fixture.residueFile.exists());
        assertTrue(fixture.adFile.exists());
        assertTrue(fixture.apkFile.exists());
        assertTrue(fixture.keptFile.exists());
    }
}

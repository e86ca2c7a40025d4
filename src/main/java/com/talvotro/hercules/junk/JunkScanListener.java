/*
 * Receives scanner callbacks for a JunkViewModel. Each find pushes the scanner's running total
 * into progress, and the finish sorts the categories, may empty the ad and cache results, and
 * publishes the list and final total. Its LiveData updates use setValue, so these callbacks must
 * arrive on the main thread.
 */
package com.talvotro.hercules.junk;

import com.ralrobex.garbagescanner.model.ScanItemType;
import com.talvotro.hercules.utils.PrefsHolder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import scancallback.ScanListener;
import app.scan2.ScanItem;
import app.scanner.model.CategoryResult;

public final class JunkScanListener implements ScanListener {

    public final JunkViewModel viewModel;

    public JunkScanListener(JunkViewModel junkViewModel) {
        this.viewModel = junkViewModel;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFind(ScanItem scanItem) {
        JunkViewModel junkViewModel = this.viewModel;
        junkViewModel.progress.setValue(junkViewModel.getScannerManager().getTotalSize());
    }

    @Override
    public final void onFinish(List<CategoryResult> list) {
        JunkViewModel junkViewModel = this.viewModel;
        Objects.requireNonNull(junkViewModel);
        Collections.sort(list, new JunkItemComparator());
        // True when more than junkTimeoutMillis separates now from key_pre_scan_time, in either
        // direction of the clock; otherwise ad and cache categories are emptied and taken off the
        // total, so a total of 1000 with ad 200 and cache 300 leaves 500.
        boolean bl = Math.abs(System.currentTimeMillis() - PrefsHolder.accessor.getLong2("key_pre_scan_time")) > JunkViewModel.junkTimeoutMillis;
        if (!bl) {
            for (CategoryResult categoryResult : list) {
                ScanItemType scanItemType = categoryResult.type;
                if (scanItemType != ScanItemType.AD_GARBAGE && scanItemType != ScanItemType.CACHE_GARBAGE) continue;
                junkViewModel.getScannerManager().setTotalSize(junkViewModel.getScannerManager().getTotalSize() - categoryResult.size);
                categoryResult.items = Collections.emptyList();
                categoryResult.size = 0L;
                categoryResult.totalSize = 0L;
            }
        }
        long l = junkViewModel.getScannerManager().getTotalSize();
        // postValue delivers after the setValue calls below, so for a total at or below zero
        // observers end on 0.
        if (l <= 0L) {
            junkViewModel.totalSize.postValue(0L);
        }
        junkViewModel.junkItems.setValue(list);
        junkViewModel.totalSize.setValue(l);
        junkViewModel.progress.setValue(l);
    }

}

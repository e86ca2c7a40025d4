package com.ralrobex.garbagescanner.scanner;

import app.scan2.ScanItem;
import app.scanner.model.PathScanInfo;
import scancallback.ScanCallback;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Adds each file of one walk to the scanner's list and reports it; the end releases the latch.
 */
public final class FileScanCallback implements FileScanner.ScanCallback {
    private final ScanCallback callback;
    private final List<ScanItem> items;
    private final CountDownLatch latch;

    public FileScanCallback(ScanCallback callback, List<ScanItem> items, CountDownLatch latch) {
        this.callback = callback;
        this.items = items;
        this.latch = latch;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFind(long id, String path, long length, long dateModified) {
        PathScanInfo info = new PathScanInfo(path);
        info.name = new File(path).getName();
        info.size = length;
        // The media query may have listed the same file already.
        if (items.contains(info)) {
            return;
        }
        items.add(info);
        callback.onFind(info);
    }

    @Override
    public void onFinish(boolean hasFilePath) {
        latch.countDown();
    }
}

package com.ralrobex.garbagescanner.scanner;

import android.content.Context;
import android.content.pm.PackageManager;

import app.scanner.model.PathScanInfo;
import app.scanner.model.ScannedFile;
import model.AdItem;
import scancallback.ScanCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Collects the files of one app's ad folder; at the end adds one AdItem for the folder to the
 * scanner's list and releases the scanner's latch.
 */
public final class AdPathCollector implements FileScanner.ScanCallback {
    private final ArrayList<String> paths;
    private final AtomicLong total;
    private final ScannedFile app;
    private final Context context;
    private final AdGarbageScanner scanner;
    private final ScanCallback callback;
    private final CountDownLatch latch;
    private long size;

    public AdPathCollector(ArrayList<String> paths, AtomicLong total, ScannedFile app, Context context,
                           AdGarbageScanner scanner, ScanCallback callback, CountDownLatch latch) {
        this.paths = paths;
        this.total = total;
        this.app = app;
        this.context = context;
        this.scanner = scanner;
        this.callback = callback;
        this.latch = latch;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFind(long id, String path, long length, long dateModified) {
        paths.add(path);
        total.addAndGet(length);
        size += length;
        PathScanInfo info = new PathScanInfo(path);
        info.name = new File(path).getName();
        info.size = length;
        callback.onFind(info);
    }

    @Override
    public void onFinish(boolean hasFilePath) {
        if (size > 0) {
            AdItem item = new AdItem();
            item.name = app.name;
            item.size = size;
            item.paths.add(app.path);
            try {
                item.icon = context.getPackageManager().getApplicationIcon(app.packageName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            scanner.cacheGarbageList.add(item);
        }
        latch.countDown();
    }
}

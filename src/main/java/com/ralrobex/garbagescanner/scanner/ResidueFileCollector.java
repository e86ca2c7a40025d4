/*
 * Receives files reported by a FileScanner and forwards each new residue as a ScanItem to a
 * ScanCallback, recording it in the shared residueList of the UnloadResidueScanner. Null paths,
 * camera paths, already-listed items and names ending in an ApkFileScanner suffix are dropped.
 * onFinish releases the latch.
 */
package com.ralrobex.garbagescanner.scanner;

import com.ralrobex.garbagescanner.utils.CommonUtil;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import model.FileScanInfo;
import scancallback.ScanCallback;
import app.scan2.ScanItem;

/**
 * 卸载残留文件收集器
 */
public final class ResidueFileCollector implements FileScanner.ScanCallback {

    /**
     * Counted down once per onFinish call, letting a thread that waits on it continue.
     */
    public final CountDownLatch doneLatch;
    public final ScanCallback collector;
    public final UnloadResidueScanner scanner;

    public ResidueFileCollector(
            UnloadResidueScanner scanner,
            ScanCallback collector,
            CountDownLatch doneLatch
    ) {
        this.scanner = scanner;
        this.collector = collector;
        this.doneLatch = doneLatch;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFind(long id, String absolutePath, long length, long dateModify) {

        if (absolutePath == null) return;
        if (CommonUtil.isCameraPath(absolutePath)) {
            return;
        }
        File file = new File(absolutePath);
        ScanItem residue = new FileScanInfo(absolutePath);
        residue.size = length;
        residue.name = file.getName();

        // Checked before the suffix filter; whether an item counts as listed depends on the
        // ScanItem equality used by contains.
        if (scanner.residueList.contains(residue)) {
            return;
        }

        String name = file.getName();

        // Files whose names match one of these suffixes are skipped
        boolean isApk = false;
        // A single matching suffix is enough to drop the file.
        for (String suffix : ApkFileScanner.SUFFIXES) {
            if (name.endsWith(suffix)) {
                isApk = true;
                break;
            }
        }
        if (isApk) return;

        // Reported first, then recorded, so a later find that equals this item stops at the
        // contains check.
        collector.onFind(residue);
        scanner.residueList.add(residue);
    }

    @Override
    public void onFinish(boolean hasFilePath) {
        // Runs whatever hasFilePath is, so each finish releases one count.
        doneLatch.countDown();
    }
}

package com.ralrobex.garbagescanner.scanner;

import android.content.Context;
import android.os.Environment;

import app.scan2.ScanItem;
import app.scanner.model.ApkFileInfo;
import app.scanner.model.CategoryResult;
import com.ralrobex.garbagescanner.model.ScanItemType;
import com.ralrobex.garbagescanner.utils.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import scancallback.ScanCallback;

/**
 * Finds installation package files on the external storage and reports them as one
 * INSTALL_PACKAGE category.
 */
public final class ApkFileScanner {
    public static final String[] SUFFIXES = {"apk", "apks", "xapk"};

    public volatile boolean isStopped;
    public FileScanner scanTask;

    public void startScan(final Context context, final ScanCallback callback) {
        isStopped = false;
        callback.onCountdownDone();
        final List<ScanItem> found = Collections.synchronizedList(new ArrayList<>());
        scanTask = new FileScanner();
        scanTask.setScanPath(new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()});
        scanTask.setScanParams(SUFFIXES, null, 1, -1, true);
        scanTask.startScan(new FileScanner.ScanCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFind(long id, String path, long length, long dateModified) {
                ApkFileInfo info = new ApkFileInfo(path, CommonUtil.loadApkIcon(context, path));
                info.name = new File(path).getName();
                info.size = length;
                found.add(info);
                callback.onFind(info);
            }

            @Override
            public void onFinish(boolean hasFilePath) {
                // A stopped scan reports nothing, like the other scanners.
                if (isStopped) {
                    return;
                }
                CategoryResult result = new CategoryResult(ScanItemType.INSTALL_PACKAGE, found);
                result.size = CommonUtil.totalSize(found);
                result.totalSize = result.size;
                callback.onCategory(result);
            }
        });
    }
}

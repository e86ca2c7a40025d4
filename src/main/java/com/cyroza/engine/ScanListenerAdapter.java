package com.cyroza.engine;

import android.os.Handler;
import android.os.Looper;

import com.cyroza.engine.scan.ScanCallback;
import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.update.info.AppInfoImpl;

/**
 * Passes a scan session's events to the client's listener on the main thread.
 */
final class ScanListenerAdapter implements ScanCallback {
    private final AVLScanListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    ScanListenerAdapter(AVLScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScanStart() {
        handler.post(listener::scanStart);
    }

    @Override
    public void onScanCount(int total) {
        handler.post(() -> listener.scanCount(total));
    }

    @Override
    public void onScanSingle(ScanTask task) {
        String appName = task.metaInfo.getAppName();
        String packageName = task.metaInfo.getPackageName();
        String path = task.metaInfo.path;
        handler.post(() -> listener.scanSingleIng(appName, packageName, path));
    }

    @Override
    public void onScanResult(ScanTask task) {
        AppInfoImpl info = new AppInfoImpl(task);
        handler.post(() -> listener.scanSingleEnd(info));
    }

    @Override
    public void onScanFinished() {
        handler.post(listener::scanFinished);
    }

    @Override
    public void onScanStopped() {
        handler.post(listener::scanStop);
    }

    @Override
    public void onScanError() {
        handler.post(listener::onCrash);
    }
}

package com.cyroza.engine.scan.local.session;

import android.content.Context;

import com.cyroza.engine.scan.ScanCallback;
import com.cyroza.engine.scan.ScanEventListener;
import com.cyroza.engine.scan.ScanManager;
import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.scan.cloud2.PackageVerifier;
import com.cyroza.engine.scan.local.config.ScanConfig;
import com.cyroza.engine.util.Logger;

/**
 * One scan run on its own thread: the task hands over the items, each one is verified,
 * scanned and described, and the client callback hears of every step.
 */
public final class ScanSession {
    private final ScanSessionBuilder builder;
    private volatile boolean stopped;
    private volatile int stopReason;

    ScanSession(ScanSessionBuilder builder) {
        this.builder = builder;
    }

    /** Results of single scans outside a session: logged for the engine's record. */
    public static void publishResult(ScanTask task) {
        Logger.debug("ScanSession", "result %s: %s", task.metaInfo.path, task.scanResult);
    }

    /** Stops after the current item (1 cancelled by the client, 2 replaced by a new scan). */
    public void requestStop(int reason) {
        stopReason = reason;
        stopped = true;
        builder.task.setCancelled(true);
    }

    public void start() {
        Thread thread = new Thread(this::run, "avl-scan-session");
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        ScanCallback callback = builder.callback;
        boolean[] finished = {false};
        try {
            builder.task.run(new com.cyroza.engine.scan.local.ScanCallback() {
                @Override
                public void begin() {
                    callback.onScanStart();
                }

                @Override
                public void progress(int total) {
                    callback.onScanCount(total);
                }

                @Override
                public boolean onResult(ScanTask item) {
                    if (stopped) {
                        return false;
                    }
                    callback.onScanResult(scanItem(item));
                    return !stopped;
                }

                @Override
                public void finish(int total) {
                    finished[0] = true;
                }
            });
            if (stopped) {
                Logger.debug("ScanSession", "stopped, reason %d", stopReason);
                callback.onScanStopped();
            } else if (finished[0]) {
                callback.onScanFinished();
            } else {
                callback.onScanStopped();
            }
        } catch (RuntimeException e) {
            Logger.error("ScanSession", e);
            callback.onScanError();
        } finally {
            builder.finishListener.onFinish();
        }
    }

    private ScanTask scanItem(ScanTask item) {
        builder.callback.onScanSingle(item);
        ScanManager manager = builder.manager;
        Context context = manager.getContext();
        ScanConfig config = builder.optionStore;
        PackageVerifier.verifyPackage(item, context, config.getScanOptions());
        ScanTask result = ScanManager.getScanExecutor(manager).executeScan(item);
        manager.fillDetail(result);
        ScanEventListener listener = builder.listener;
        if (listener != null) {
            listener.onScanned(result);
        }
        return result;
    }
}

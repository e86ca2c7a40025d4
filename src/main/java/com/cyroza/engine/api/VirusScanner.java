/*
 * Exposes scanning through the engine registered under "av", used as a ScanManager. Each entry
 * point checks SDK readiness first, then key validity. Methods returning a ScanTask answer null
 * when a check fails or their input is unusable, while methods returning int answer negative
 * codes. Accepted requests become a ScanTask handed to preScan, or are passed straight to the
 * manager's scan.
 */
package com.cyroza.engine.api;

import android.text.TextUtils;

import com.cyroza.engine.config.ServiceRegistry;
import com.cyroza.engine.scan.AppInfo;
import com.cyroza.engine.scan.ScanCallback;
import com.cyroza.engine.scan.ScanManager;
import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.scan2.AvlEngine;
import com.cyroza.engine.util.Logger;

import java.io.File;

public final class VirusScanner extends VirusScanModule {
    @Override
    public final AvlEngine getDetector() {
        // Returns null when nothing is registered under "av"; callers pass that result straight
        // into isSdkReady.
        AvlEngine engine = (AvlEngine) ServiceRegistry.get("av");
        if (engine == null) {
            Logger.error("VirusDetector is null");
        }

        return engine;
    }

    /**
     * Returns null for an SDK that is not ready, an invalid key, an empty path or a path with no
     * existing file; otherwise preScan receives a task carrying only the path.
     */
    public final ScanTask scanFile(String path) {
        ScanManager manager = (ScanManager) this.getDetector();
        if (!isSdkReady(manager)) {
            return null;
        } else if (!isKeyValid(manager)) {
            return null;
        } else if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            File file = new File(path);
            if (!file.exists()) {
                return null;
            } else {
                ScanTask task = new ScanTask();
                task.metaInfo.path = path;
                return manager.preScan(task);
            }
        }
    }

    public final int getUpdateManager() {
        ScanManager manager = (ScanManager) this.getDetector();
        // No key check is made here, only readiness, which yields -5 when it fails.
        return !isSdkReady(manager) ? -5 : manager.getType();
    }

    /**
     * Rejections come back as codes: -5 when the SDK is not ready, -2 when the key is invalid;
     * otherwise the manager's own result is returned.
     */
    public final int scan(com.cyroza.engine.scan.local.ScanTask task, ScanCallback callback) {
        ScanManager manager = (ScanManager) this.getDetector();
        int result;
        if (!isSdkReady(manager)) {
            result = -5;
        } else if (!isKeyValid(manager)) {
            result = -2;
        } else {
            result = manager.scan(task, callback);
        }

        return result;
    }

    /**
     * The task identifies an installed app by package name alone, with no file path; whether the
     * package exists is not checked here.
     */
    public final ScanTask scanInstalledApp(String packageName) {
        ScanManager manager = (ScanManager) this.getDetector();
        if (!isSdkReady(manager)) {
            return null;
        } else if (!isKeyValid(manager)) {
            return null;
        } else if (TextUtils.isEmpty(packageName)) {
            return null;
        } else {
            ScanTask task = new ScanTask();
            AppInfo appInfo = task.metaInfo;
            appInfo.installed = true;
            appInfo.setPackageName(packageName);
            return manager.preScan(task);
        }
    }
}

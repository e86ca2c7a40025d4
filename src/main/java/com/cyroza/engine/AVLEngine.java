package com.cyroza.engine;

import android.content.Context;

import com.cyroza.engine.api.DefaultSdkInitializer;
import com.cyroza.engine.api.VirusScanModule;
import com.cyroza.engine.api.VirusScanner;
import com.cyroza.engine.config.AvlEnvironment;
import com.cyroza.engine.config.ServiceRegistry;
import com.cyroza.engine.scan.local.InstalledAppScanTask;
import com.cyroza.engine.task.TaskController;
import com.cyroza.engine.update.UpdateCallbackAdapter;

/**
 * The engine's client entry points. init must succeed before the others do anything; they
 * return a negative code otherwise (-5 when the engine is not ready).
 */
public final class AVLEngine {
    private AVLEngine() {
    }

    /** 0 when the engine is ready, -1 when a step of its init (the licence among them) failed. */
    public static int init(Context context) {
        return new DefaultSdkInitializer().initialize(context);
    }

    /** 0 when the check started; the callback then hears of it on the main thread. */
    public static int checkUpdate(AVLUpdateCheckCallBack callback) {
        return new VirusScanModule().checkUpdate(new UpdateCallbackAdapter(null, callback));
    }

    /** 0 when the update started; the callback then hears of it on the main thread. */
    public static int update(AVLUpdateCallback callback) {
        return new VirusScanModule().update(new UpdateCallbackAdapter(callback, null));
    }

    public static void stopUpdate() {
        Object engine = ServiceRegistry.get("av");
        if (engine instanceof AvlEnvironment) {
            TaskController.forEnvironment((AvlEnvironment) engine).cancel();
        }
    }

    public static void stopScan(Context context) {
        new VirusScanner().getUpdateManager();
    }

    /**
     * Scans the installed apps (flag 1: user apps only). 0 when the scan started, and the
     * listener then hears of each app; negative when it could not start, and the listener hears
     * nothing.
     */
    public static int scanAll(Context context, AVLScanListener listener, int flags) {
        InstalledAppScanTask task = new InstalledAppScanTask(context, (flags & 1) != 0, 2);
        return new VirusScanner().scan(task, new ScanListenerAdapter(listener));
    }
}

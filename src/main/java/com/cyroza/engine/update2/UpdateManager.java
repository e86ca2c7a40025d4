package com.cyroza.engine.update2;

import com.cyroza.engine.utils.concurrent.NamedThreadExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

// runs update checks and updates on a background executor, one of each at a time
public final class UpdateManager {
    private final UpdateBase base;

    private final AtomicBoolean checking;
    private final AtomicBoolean updating;

    private CheckRunnable checkRunnable;
    private UpdateRunnable updateRunnable;

    private final UpdateStore infoStore;

    private final NamedThreadExecutor executor;

    public UpdateManager(UpdateBase base) {
        executor = new NamedThreadExecutor(2, "update-manager-thread");
        this.base = base;
        infoStore = new UpdateStore(base);

        checking = new AtomicBoolean(false);
        updating = new AtomicBoolean(false);
    }

    /**
     * Static accessors let the runnables reach the flags, the store and the task fields.
     */
    public static UpdateStore getInfoStore(UpdateManager manager) {
        return manager.infoStore;
    }

    public static AtomicBoolean getCheckingFlag(UpdateManager manager) {
        return manager.checking;
    }

    // starts an update check in the background;
    // returns 0 when started, -1 when busy, -2 when disabled, -4 without network
    public final int startCheck(UpdateContext context) {
        // return error if checking or not enabled
        if (checking.get()) {
            return -1;
        }

        if (!base.isEnabled()) {
            return -2;
        }

        if (!base.isNetworkConnected()) {
            return -4;
        }

        // getAndSet claims the flag atomically, so of two racing callers only one queues a task.
        // CheckRunnable is expected to clear the flag and the field again.
        if (checkRunnable == null && !infoStore.isChecking() && !checking.getAndSet(true)) {
            CheckRunnable runnable = new CheckRunnable(this, context);
            checkRunnable = runnable;
            executor.execute(runnable);
        } else {
            // a check is already pending or running
            return -1;
        }

        // onStart is called only after a task was queued.
        base.onStart();
        return 0;
    }

    // starts an update in the background; same return codes as startCheck
    public final int startUpdate(UpdateContext context) {
        if (updating.get()) {
            return -1;
        }

        if (!base.isEnabled()) {
            return -2;
        }

        if (!base.isNetworkConnected()) {
            return -4;
        }

        // getAndSet claims the flag atomically. UpdateRunnable clears the flag and the field in
        // its finally block.
        if (updateRunnable == null && !infoStore.isUpdating() && !updating.getAndSet(true)) {
            UpdateRunnable runnable = new UpdateRunnable(this, context);
            updateRunnable = runnable;
            executor.execute(runnable);

        } else {
            return -1;
        }

        base.onStart();
        return 0;
    }

    public final int getState() {
        return infoStore.getState();
    }

    /**
     * Always returns null.
     */
    public static CheckRunnable clearCheckTask(UpdateManager manager) {
        manager.checkRunnable = null;
        return null;
    }

    public static AtomicBoolean getUpdatingFlag(UpdateManager manager) {
        return manager.updating;
    }

    /**
     * Always returns null.
     */
    public static UpdateRunnable clearUpdateTask(UpdateManager manager) {
        manager.updateRunnable = null;
        return null;
    }
}

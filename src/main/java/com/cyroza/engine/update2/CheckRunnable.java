package com.cyroza.engine.update2;

/**
 * Runs one update check, then frees the manager for the next one.
 */
final class CheckRunnable implements Runnable {
    private final UpdateManager manager;
    private final UpdateRequest request;

    CheckRunnable(UpdateManager manager, UpdateContext context) {
        this.manager = manager;
        this.request = new DefaultUpdateRequest(context);
    }

    @Override
    public void run() {
        try {
            UpdateManager.getInfoStore(manager).performCheck(request);
        } finally {
            UpdateManager.getCheckingFlag(manager).set(false);
            UpdateManager.clearCheckTask(manager);
        }
    }
}

/*
 * Task queued by UpdateManager.startUpdate. It runs one update through the manager's UpdateStore
 * with a DefaultUpdateRequest and no PathProvider.
 */
package com.cyroza.engine.update2;

final class UpdateRunnable implements Runnable {
    private final UpdateRequest request;
    private PathProvider listener;

    public final UpdateManager manager;

    public UpdateRunnable(UpdateManager manager, UpdateContext context) {
        this.manager = manager;

        this.request = new DefaultUpdateRequest(context);
        this.listener = null;
    }

    @Override
    public void run() {
        try {
            UpdateStore infoStore = UpdateManager.getInfoStore(manager);
            infoStore.performUpdate(request, listener);

        } finally {
            // This sits in finally, so even a failed update clears the flag and the stored task,
            // and startUpdate can accept new work.
            UpdateManager.getUpdatingFlag(manager).set(false);

            UpdateManager.clearUpdateTask(manager);
        }
    }
}

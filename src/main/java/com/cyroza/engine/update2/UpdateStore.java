package com.cyroza.engine.update2;

import android.text.TextUtils;

import com.cyroza.engine.task.TaskController;
import com.cyroza.engine.util.Logger;

/**
 * Runs update checks and updates and keeps their state (0 idle, 1 checking, 2 updating). The
 * files come from the engine vendor's update server, which can't be had here: a run that gets
 * that far ends with -1 (no update source), and nothing is downloaded.
 */
final class UpdateStore {
    private final UpdateBase base;
    private volatile int state;

    UpdateStore(UpdateBase base) {
        this.base = base;
    }

    boolean isChecking() {
        return state == 1;
    }

    boolean isUpdating() {
        return state == 2;
    }

    int getState() {
        return state;
    }

    void performCheck(UpdateRequest request) {
        state = 1;
        UpdateContext context = request.getContext();
        try {
            if (context != null) {
                context.postCheckStart();
            }
            String source = base.getSiglibPath(null);
            Logger.debug("UpdateStore", "check source: %s", source);
            UpdateResult result = new UpdateResult(-1, false, false);
            if (context != null) {
                context.postCheckEnd(result);
            }
        } finally {
            state = 0;
        }
    }

    void performUpdate(UpdateRequest request, PathProvider provider) {
        state = 2;
        UpdateContext context = request.getContext();
        TaskController controller = TaskController.forEnvironment(base.getConfig());
        controller.reset();
        try {
            if (context != null) {
                context.postUpdateStart();
            }
            String source = base.buildSiglibPath(null, provider);
            int code = controller.isCancelled() ? -3 : -1;
            if (!TextUtils.isEmpty(source)) {
                Logger.debug("UpdateStore", "no update source for %s", source);
            }
            if (context != null) {
                context.postUpdateEnd(code);
            }
        } finally {
            state = 0;
        }
    }

    static void reportProgress(UpdateStore store, UpdateRequest request, int progress) {
        UpdateContext context = request.getContext();
        if (context != null) {
            context.postProgress(progress);
        }
    }
}

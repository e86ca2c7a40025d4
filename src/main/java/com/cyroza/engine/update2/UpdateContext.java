package com.cyroza.engine.update2;

import android.os.Handler;
import android.os.Looper;

/**
 * A client's update listener; the post methods call its hooks on the given looper.
 */
public abstract class UpdateContext {
    private final Handler handler;

    public UpdateContext(Looper looper) {
        this.handler = new Handler(looper);
    }

    public abstract void onCheckStart();

    public abstract void onUpdateStart();

    public abstract void onCheckEnd(UpdateResult result);

    public abstract void onUpdateEnd(int code);

    public abstract void onProgress(int progress);

    final void postCheckStart() {
        handler.post(this::onCheckStart);
    }

    final void postUpdateStart() {
        handler.post(this::onUpdateStart);
    }

    final void postCheckEnd(UpdateResult result) {
        handler.post(() -> onCheckEnd(result));
    }

    final void postUpdateEnd(int code) {
        handler.post(() -> onUpdateEnd(code));
    }

    final void postProgress(int progress) {
        handler.post(() -> onProgress(progress));
    }
}

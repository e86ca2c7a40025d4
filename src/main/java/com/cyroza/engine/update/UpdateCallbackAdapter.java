/*
 * Adapts UpdateContext events to two optional listeners: check start and end go to the check
 * listener, while update start, progress and end go to the update listener. Each event is dropped
 * when its listener is null.
 */
package com.cyroza.engine.update;

import android.os.Looper;

import com.cyroza.engine.AVLUpdateCallback;
import com.cyroza.engine.AVLUpdateCheckCallBack;
import com.cyroza.engine.update2.UpdateContext;
import com.cyroza.engine.update2.UpdateResult;
import com.cyroza.engine.update.info.UpdateCheckInfo;

public final class UpdateCallbackAdapter extends UpdateContext {
    private final AVLUpdateCallback callback;
    private final AVLUpdateCheckCallBack checkCallback;

    public UpdateCallbackAdapter(AVLUpdateCallback callback, AVLUpdateCheckCallBack checkCallback) {
        // UpdateContext always receives the main Looper; this constructor offers no other choice.
        super(Looper.getMainLooper());
        this.callback = callback;
        this.checkCallback = checkCallback;
    }

    @Override
    public final void onCheckStart() {
        AVLUpdateCheckCallBack listener = this.checkCallback;
        if (listener != null) {
            listener.updateCheckStart();
        }

    }

    @Override
    public final void onUpdateStart() {
        AVLUpdateCallback listener = this.callback;
        if (listener != null) {
            listener.updateStart();
        }

    }

    @Override
    public final void onCheckEnd(UpdateResult result) {
        AVLUpdateCheckCallBack listener = this.checkCallback;
        if (listener != null) {
            // The raw UpdateResult is wrapped in a new UpdateCheckInfo on each call before
            // reaching the listener.
            listener.updateCheckEnd(new UpdateCheckInfo(result));
        }

    }

    @Override
    public final void onUpdateEnd(int code) {
        AVLUpdateCallback listener = this.callback;
        if (listener != null) {
            listener.updateEnd(code);
        }

    }

    @Override
    public final void onProgress(int progress) {
        AVLUpdateCallback listener = this.callback;
        if (listener != null) {
            listener.updateProgress(progress);
        }

    }
}

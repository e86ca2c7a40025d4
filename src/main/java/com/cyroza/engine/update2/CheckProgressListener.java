/*
 * Maps a progress fraction from an update check onto 13 to 27 and forwards it to
 * UpdateStore.reportProgress. Any value that does not exceed the last one reported is skipped.
 */
package com.cyroza.engine.update2;

import com.cyroza.engine.progress.ProgressCallback;

// scales progress into the range 13..27 and reports each increase
final class CheckProgressListener implements ProgressCallback {
    private int lastProgress;
    public final UpdateStore infoStore;
    public final UpdateRequest request;

    public CheckProgressListener(UpdateStore infoStore, UpdateRequest request) {
        this.infoStore = infoStore;
        this.request = request;
    }

    @Override
    public void onProgress(float progress) {
        // range progress [13,27]
        progress *= 14;
        // For example, 0.5 gives (int) 7.0 + 13 = 20.
        int prog = (int) progress + 13;
        if (prog > lastProgress) {
            lastProgress = prog;
            UpdateStore.reportProgress(infoStore, request, prog);
        }

    }
}

/*
 * Maps a download progress fraction onto 32 to 95 and forwards it to UpdateStore.reportProgress.
 * Only values above the last one reported are passed on.
 */
package com.cyroza.engine.update2;

import com.cyroza.engine.progress.ProgressCallback;

// scales progress into the range 32..95 and reports each increase
final class DownloadProgressListener implements ProgressCallback {
    private int lastProgress;
    public final UpdateStore infoStore;
    public final UpdateRequest request;

    public DownloadProgressListener(UpdateStore infoStore, UpdateRequest request) {
        this.infoStore = infoStore;
        this.request = request;
    }

    @Override
    public void onProgress(float progress) {
        progress *= 63;
        // For example, 0.5 gives (int) 31.5 = 31, plus 32, which is 63.
        int prog = (int) progress + 32;
        if (prog > lastProgress) {
            lastProgress = prog;
            UpdateStore.reportProgress(infoStore, request, prog);
        }
    }
}

/*
 * Receives a loaded view ad for AlneLinResultActivityV2 and hands it to the ResultCallback,
 * destroying it instead when the activity has already gone.
 */
package com.talvotro.hercules.result;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.AdHolder;

import midevex.AdLoader2;
import midevex.ViewAd;

public final class ResultAdLoadListener implements AdLoader2<ViewAd> {
    public final AlneLinResultActivityV2 activityV2;
    public final AlneLinResultActivity.ResultCallback callback;

    public ResultAdLoadListener(AlneLinResultActivityV2 activityV2, AlneLinResultActivity.ResultCallback callback) {
        this.activityV2 = activityV2;
        this.callback = callback;
    }

    @Override // midevex.AdLoader2
    public final void load(RewardVerifier<ViewAd> verifier) {
        // Destroying the holder here frees an ad that no live screen can show.
        if (!SystemInfo.isActivityAlive(activityV2)) {
            ((AdHolder) verifier).destroy();
            return;
        }
        ViewAd ad = (ViewAd) ((AdHolder) verifier).get();
        // A null ad from the holder is ignored, so the callback does not fire for it; release does
        // nothing at all.
        if (ad != null) {
            callback.onResultReady(ad);
        }
    }

    @Override // midevex.AdLoader2
    public final void release() {
    }
}

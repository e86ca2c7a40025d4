/*
 * Takes an ad that has finished loading for AlneLinResultActivity and passes its ViewAd to the
 * activity's ResultCallback. If the activity is no longer alive, the ad holder is destroyed
 * instead. A null ad is dropped, and release does nothing.
 */
package com.talvotro.hercules.result;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.AdHolder;

import midevex.AdLoader2;
import midevex.ViewAd;

public final class ResultLoadCallback implements AdLoader2<ViewAd> {
    public final AlneLinResultActivity activity;
    public final AlneLinResultActivity.ResultCallback listener;

    public ResultLoadCallback(AlneLinResultActivity activity, AlneLinResultActivity.ResultCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void release() {

    }

    @Override
    public void load(RewardVerifier<ViewAd> ad) {
        // The activity is gone, so the loaded ad is thrown away
        if (!SystemInfo.isActivityAlive(activity)) {
            ((AdHolder) ad).destroy();
            return;
        }
        // The verifier must be an AdHolder whose content is a ViewAd, or these casts throw.
        ViewAd adObj = (ViewAd) ((AdHolder) ad).get();
        if (adObj != null) {
            listener.onResultReady(adObj);
        }
    }

}

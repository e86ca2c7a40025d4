/*
 * Bridges ad-loader callbacks to AlneLinFunctionActivity: both load and release end by scheduling
 * the activity's delayed message, unless the activity is already dead when load runs.
 */
package com.talvotro.hercules.result;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.AdHolder;

import midevex.AdLoader2;
import midevex.ShowableAd;

public final class AlneLinFunctionAdListener implements AdLoader2<ShowableAd> {
    public final AlneLinFunctionActivity activity;

    @Override
    public final void load(RewardVerifier<ShowableAd> verifier) {
        AlneLinFunctionActivity activity = this.activity;
        // A dead activity gets nothing scheduled, and the holder is left undestroyed.
        if (!SystemInfo.isActivityAlive(activity)) {
            return;
        }
        ((AdHolder) verifier).destroy();
        AlneLinFunctionActivity.scheduleDelayedMessage(activity);
    }

    @Override
    public final void release() {
        AlneLinFunctionActivity.scheduleDelayedMessage(this.activity);
    }

    public AlneLinFunctionAdListener(AlneLinFunctionActivity activity) {
        this.activity = activity;
    }
}

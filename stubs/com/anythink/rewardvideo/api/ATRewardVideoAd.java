/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public final class ATRewardVideoAd {
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATRewardVideoExListener current = listener;
        if (current != null) {
            AdError.post(() -> current.onRewardedVideoAdFailed(new AdError()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing loaded, so nothing shows. */
    public void show(Activity activity) {
    }
}

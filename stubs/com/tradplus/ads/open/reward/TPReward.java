/* Stand-in for the TradPlus SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;

public final class TPReward {
    private RewardAdListener listener;

    public TPReward(Context context, String adUnitId) {
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final RewardAdListener current = listener;
        if (current != null) {
            TPAdError.post(() -> current.onAdFailed(new TPAdError()));
        }
    }

    /** Nothing loaded, so nothing shows. */
    public void showAd(Activity activity, String sceneId) {
    }

    public void onDestroy() {
        listener = null;
    }
}

/* Stand-in for the TradPlus SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.tradplus.ads.open.reward;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

import org.json.JSONObject;

public abstract class RewardAdListener {
    public void onAdLoaded(TPBaseAd ad) {
    }

    public void onAdFailed(TPAdError error) {
    }

    public void onAdImpression(TPAdInfo info) {
    }

    public void onAdClicked(TPAdInfo info) {
    }

    public void onAdClosed(TPAdInfo info) {
    }

    public void onRewarded(TPAdInfo info) {
    }

    public void onReward(TPAdInfo info) {
    }

    public void onReward(TPAdInfo info, JSONObject data) {
    }
}

/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialExListener {
    default void onInterstitialAdLoadFail(AdError error) {
    }
}

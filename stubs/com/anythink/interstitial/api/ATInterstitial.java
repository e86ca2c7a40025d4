/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public final class ATInterstitial {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATInterstitialExListener current = listener;
        if (current != null) {
            AdError.post(() -> current.onInterstitialAdLoadFail(new AdError()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing loaded, so nothing shows. */
    public void show(Activity activity) {
    }
}

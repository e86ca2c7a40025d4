/* Stand-in for the TradPlus SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;

public final class TPSplash {
    private SplashAdListener listener;

    public TPSplash(Context context, String adUnitId) {
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup container) {
        final SplashAdListener current = listener;
        if (current != null) {
            TPAdError.post(() -> current.onAdFailed(new TPAdError()));
        }
    }

    /** Nothing loaded, so nothing shows. */
    public void showAd(ViewGroup container) {
    }

    public void onDestroy() {
        listener = null;
    }
}

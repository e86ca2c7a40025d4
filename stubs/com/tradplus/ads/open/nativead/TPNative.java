/* Stand-in for the TradPlus SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;

public final class TPNative {
    private NativeAdListener listener;

    public TPNative(Context context, String adUnitId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final NativeAdListener current = listener;
        if (current != null) {
            TPAdError.post(() -> current.onAdFailed(new TPAdError()));
        }
    }

    /** Nothing loaded, so nothing shows. */
    public void showAd(ViewGroup container, int layoutId) {
    }

    public void onDestroy() {
        listener = null;
    }
}

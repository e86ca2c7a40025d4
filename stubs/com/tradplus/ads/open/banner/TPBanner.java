/* Stand-in for the TradPlus SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;

/** A banner view that stays empty. */
public final class TPBanner extends FrameLayout {
    private BannerAdListener listener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void closeAutoShow() {
    }

    public void loadAd(String adUnitId) {
        final BannerAdListener current = listener;
        if (current != null) {
            TPAdError.post(() -> current.onAdLoadFailed(new TPAdError()));
        }
    }

    /** Nothing loaded, so nothing shows. */
    public void showAd() {
    }

    public void onDestroy() {
        listener = null;
    }
}

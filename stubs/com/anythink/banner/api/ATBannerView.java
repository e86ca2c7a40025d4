/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

/** A banner view that stays empty. */
public final class ATBannerView extends FrameLayout {
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final ATBannerExListener current = listener;
        if (current != null) {
            AdError.post(() -> current.onBannerFailed(new AdError()));
        }
    }

    public void destroy() {
        listener = null;
    }
}

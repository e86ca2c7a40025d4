package com.zenralix.midevex.loader;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.RewardVerifier;

import app.ads.BaseAd;

/**
 * Hands a waterfall's winner to the caller. Whoever takes it either shows the ad or destroys the
 * holder, which recycles the ad.
 */
public final class AdHolder<T extends MideVex> implements RewardVerifier<T> {
    public final AdRequestParams<T> params;
    public final WaterfallAdsLoader.LoaderHandler handler;
    public T ads;

    public AdHolder(AdRequestParams<T> params, WaterfallAdsLoader.LoaderHandler handler, T ads) {
        this.params = params;
        this.handler = handler;
        this.ads = ads;
        // The winner takes what the caller's request carries (hidden flag, reward callbacks).
        if (ads instanceof BaseAd) {
            ((BaseAd) ads).load(params);
        }
    }

    @Override
    public T get() {
        return ads;
    }

    /** Recycles the ad on the main thread; the holder is empty afterwards. */
    public void destroy() {
        final T held = ads;
        ads = null;
        if (held != null) {
            handler.post(held::recycle);
        }
    }

    public void recycle() {
        destroy();
    }
}

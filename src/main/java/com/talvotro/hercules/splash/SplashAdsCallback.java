/*
 * Lifecycle callback attached just before the splash shows the app-open ad. onLoaded clears the
 * stored ad and calls notifyAdShown; onFailed calls onAdFailed on each registered SplashListener.
 */
package com.talvotro.hercules.splash;

import java.util.Iterator;

import midevex.AdLifecycle;

public final class SplashAdsCallback implements AdLifecycle {

    @Override
    public final void onLoaded() {
        manager.appOpenAd = null;
        manager.notifyAdShown();
    }

    @Override
    public final void onFailed() {
        Iterator<SplashListener> iterator = manager.openAdsCallbacks.iterator();
        while ((iterator).hasNext()) {
            iterator.next().onAdFailed();
        }
    }

    public SplashAdsCallback(AppOpenAdsManager manager) {
        this.manager = manager;
    }

    public final AppOpenAdsManager manager;
}

/* Stand-in for the AppLovin MAX SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;

public final class MaxInterstitialAd {
    private final String adUnitId;
    /** The activity the ad shows on (the app swaps it by reflection). */
    private WeakReference<Activity> a;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        this.adUnitId = adUnitId;
        this.a = new WeakReference<>(activity);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        MaxNoFill.answer(listener, adUnitId);
    }

    /** Nothing loaded, so nothing shows. */
    public void showAd() {
    }

    public void destroy() {
        listener = null;
    }
}

/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public final class ATSplashAd {
    private ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout, String defaultConfig) {
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final ATSplashExListener current = listener;
        if (current != null) {
            AdError.post(() -> current.onNoAdError(new AdError()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing loaded, so nothing shows. */
    public void show(Activity activity, ViewGroup container) {
    }
}

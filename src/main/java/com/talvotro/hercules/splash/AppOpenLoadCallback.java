/*
 * Load callback for the splash app-open ad. Both paths clear the manager's showing flag so that
 * another load can start. load stores the verifier as manager.appOpenAd and then calls
 * notifyAdFailed; release calls notifyAdDismissed.
 */
package com.talvotro.hercules.splash;

import com.zenralix.midevex.RewardVerifier;
import midevex.AdLoader2;
import midevex.ShowableAd;

public final class AppOpenLoadCallback implements AdLoader2<ShowableAd> {
    @Override
    public final void load(RewardVerifier<ShowableAd> verifier) {
        manager.showing = false;
        manager.appOpenAd = verifier;
        manager.notifyAdFailed();
    }

    @Override
    public final void release() {
        manager.showing = false;
        manager.notifyAdDismissed();
    }

    public AppOpenLoadCallback(AppOpenAdsManager manager) {
        this.manager = manager;
    }

    public final AppOpenAdsManager manager;
}

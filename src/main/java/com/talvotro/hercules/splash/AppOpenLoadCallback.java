package com.talvotro.hercules.splash;

import com.zenralix.midevex.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo;
import midevex.AdLoader2;
import midevex.ShowableAd;

/**
 * Stores the loaded open ad on the manager. Load and release both clear the in-flight flag so
 * another load can start.
 */
public final class AppOpenLoadCallback implements AdLoader2<ShowableAd> {
    @Override
    public final void load(o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<ShowableAd> verifier) {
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

/*
 * Receives the result of a RecallAdsManager ad load. load stores the returned verifier on the
 * manager and lets the manager announce it. release instead tells every registered RecallCallback
 * onFailed.
 */
package com.talvotro.hercules.news;

import java.util.Iterator;

import com.zenralix.midevex.RewardVerifier;

import kotlin.jvm.internal.Intrinsics;

import midevex.AdLoader2;
import midevex.ShowableAd;

public final class RecallAdsLoadListener implements AdLoader2<ShowableAd> {

    public final RecallAdsManager manager;

    public RecallAdsLoadListener(RecallAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void load(RewardVerifier<ShowableAd> loader) {
        // initialized is reset on both outcomes, so it is false after any finished load attempt.
        this.manager.initialized = false;
        this.manager.adsManager = loader;
        this.manager.notifyAdsLoaded();
    }

    @Override
    public final void release() {
        this.manager.initialized = false;
        // Callbacks are iterated directly from the manager's list. If the list is empty, the
        // failure goes unreported.
        Iterator<RecallCallback> it = this.manager.openAdsCallbacks.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "openAdsCallbacks.iterator()");
        while (it.hasNext()) {
            it.next().onFailed();
        }
    }
}

/*
 * Bridges the ad lifecycle to RecallAdsManager. onLoaded drops the manager's held ad and lets the
 * manager report the close. onFailed tells each registered RecallCallback onClosed.
 */
package com.talvotro.hercules.news;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import midevex.AdLifecycle;

public final class RecallAdsCloseListener implements AdLifecycle {

    public final RecallAdsManager manager;

    public RecallAdsCloseListener(RecallAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLoaded() {
        // The held ad is cleared before notifyAdsClosed runs, so that call sees no ad.
        this.manager.adsManager = null;
        this.manager.notifyAdsClosed();
    }

    @Override
    public final void onFailed() {
        // A failure is reported as onClosed, not onFailed. An empty callback list means no one is
        // told.
        Iterator<RecallCallback> it = this.manager.openAdsCallbacks.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "openAdsCallbacks.iterator()");
        while (it.hasNext()) {
            it.next().onClosed();
        }
    }
}

/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

public final class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (listener != null) {
            AdError.post(() -> listener.onNativeAdLoadFail(new AdError()));
        }
    }
}

/* Stand-in for the AppLovin MAX SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

final class MaxNoFill {
    private MaxNoFill() {
    }

    /** Tells the listener, on the main thread, that the unit found no ad. */
    static void answer(MaxAdListener listener, String adUnitId) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL_ERROR));
        }
    }
}

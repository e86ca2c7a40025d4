/* Stand-in for the TradPlus SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.tradplus.ads.base.bean;

import android.os.Handler;
import android.os.Looper;

public class TPAdError {
    /** The code of a request that found no ad. */
    public static final int NO_FILL = 12;

    public int getErrorCode() {
        return NO_FILL;
    }

    public String getErrorMsg() {
        return "no fill";
    }

    /** Runs a listener's "no fill" answer on the main thread. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

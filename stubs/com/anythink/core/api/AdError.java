/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /** The code of a request that found no ad. */
    public static final String NO_FILL = "4001";

    public String getCode() {
        return NO_FILL;
    }

    public String getDesc() {
        return "No fill";
    }

    /** Runs a listener's "no fill" answer on the main thread. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private static String appId;

    private ATSDK() {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }
}

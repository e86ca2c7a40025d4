/* Stand-in for the TradPlus SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.tradplus.ads.open;

import android.content.Context;

public final class TradPlusSdk {
    private static String appId;

    private TradPlusSdk() {
    }

    public static void initSdk(Context context, String appId) {
        TradPlusSdk.appId = appId;
    }
}

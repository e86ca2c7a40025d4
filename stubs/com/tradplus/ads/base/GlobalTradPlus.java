/* Stand-in for the TradPlus SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.tradplus.ads.base;

import android.content.Context;

public final class GlobalTradPlus {
    private static final GlobalTradPlus INSTANCE = new GlobalTradPlus();
    private Context context;

    public static GlobalTradPlus getInstance() {
        return INSTANCE;
    }

    public void refreshContext(Context context) {
        this.context = context;
    }
}

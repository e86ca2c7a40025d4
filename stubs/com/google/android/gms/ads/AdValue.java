/* Stand-in for the AdMob SDK (play-services-ads), not served here: only the members the app calls; no ad is ever filled. */
package com.google.android.gms.ads;

public final class AdValue {
    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return "USD";
    }
}

/* Stand-in for the AdMob SDK (play-services-ads), not served here: only the members the app calls; no ad is ever filled. */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

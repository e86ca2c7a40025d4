package mediation;

import android.app.Activity;

import app.ads.BaseAd;

/** The mediated networks' activity hooks, as the TradPlus adapters call them. */
public final class MediationHelper {
    private MediationHelper() {
    }

    public static void setTapjoyActivity(Activity activity) {
        BaseAd.setTapjoyActivity(activity);
    }

    public static void resumeIronSource(Activity activity) {
        BaseAd.resumeIronSource(activity);
    }
}

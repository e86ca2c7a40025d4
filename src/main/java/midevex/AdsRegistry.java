package midevex;

import app.ads.AdsManager;

public final class AdsRegistry {
    /**
     * Static fields shared process-wide and null until assigned.
     */
    public static EventTracker eventTracker;

    public static AdsManager reporter;
}

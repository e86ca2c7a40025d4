package midevex;

import android.app.Application;

import app.ads.AdsManager;

public final class AdsRegistry {
    /**
     * Static fields shared process-wide and null until assigned.
     */
    public static EventTracker eventTracker;

    /** One manager, read under three names. */
    public static AdsManager reporter;
    public static AdsManager instance;
    public static AdsManager INSTANCE;

    /**
     * Builds the manager once, with no policy (so no loader yet), and sets where ad events go.
     */
    public static synchronized void init(Application application, EventTracker tracker) {
        eventTracker = tracker;
        if (reporter == null) {
            reporter = new AdsManager(application);
            instance = reporter;
            INSTANCE = reporter;
        }
    }

    public static AdsManager getReporter() {
        return reporter;
    }
}

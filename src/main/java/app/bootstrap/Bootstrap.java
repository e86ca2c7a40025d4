package app.bootstrap;

import android.content.Context;

import app.tracker.TrackerImpl;

/**
 * Build flags (this is a release build, for no tester) and the holder of the app's tracker.
 */
public final class Bootstrap {
    public static volatile TrackerImpl tracker;

    public static boolean isDebugBuild() {
        return false;
    }

    public static boolean isTestMode() {
        return false;
    }

    public static boolean isTesterDevice() {
        return false;
    }

    public static boolean isTester() {
        return false;
    }

    public static boolean isPremium() {
        return false;
    }

    public static Tracker getTracker(Context context) {
        if (tracker == null) {
            synchronized (Bootstrap.class) {
                if (tracker == null) {
                    tracker = new TrackerImpl(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return tracker;
    }
}

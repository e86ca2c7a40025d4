package coil;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.bootstrap.Bootstrap;
import app.bootstrap.Tracker;

/**
 * The screens' event-tracking entry points: each names an event and its properties and hands them
 * to the app's tracker. Callers without a context at hand pass null; the tracker the application
 * created at start is used then, and before that there is nothing to report to.
 */
public final class AnalyticsTracker {
    public static void trackEvent(String event, Map<String, ?> params, Context context) {
        Tracker tracker = context != null ? Bootstrap.getTracker(context) : Bootstrap.tracker;
        if (tracker != null) {
            tracker.track(event, params == null ? new HashMap<>() : new HashMap<>(params));
        }
    }

    public static void trackEvent(String event, String key, Object value, Context context) {
        trackEvent(event, Collections.singletonMap(key, value), context);
    }

    public static void track(String event, Map<String, ?> params, Context context) {
        trackEvent(event, params, context);
    }

    public static void trackWithParam(String event, String key, Object value, Context context) {
        trackEvent(event, key, value, context);
    }

    public static void logEvent(String event, Context context) {
        trackEvent(event, null, context);
    }

    public static void logEvent(String event, Map<String, ?> params, Context context) {
        trackEvent(event, params, context);
    }

    public static void logEvent(String event, String key, Object value, Context context) {
        trackEvent(event, key, value, context);
    }

    public static void logEventWithParam(String event, String key, Object value, Context context) {
        trackEvent(event, key, value, context);
    }
}

package app.bootstrap;

import java.util.Map;

/**
 * The app's event tracker.
 */
public interface Tracker {
    void track(String eventName, Map<String, Object> params);
}

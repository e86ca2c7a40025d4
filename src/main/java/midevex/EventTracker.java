/*
 * Receives ad events as a name plus a map of values.
 */
package midevex;

import java.util.Map;

public interface EventTracker {

    void trackEvent(String eventName, Map<String, Object> eventValues);
}

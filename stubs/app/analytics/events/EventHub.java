package app.analytics.events;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's event source as the analytics connector sees it, under the
 * name the app's pieces use: a listener registered here is told of each logged event.
 */
public interface EventHub {
    interface EventListener {
        void onEvent(String source, String eventName, Bundle params, long timestamp);
    }

    void registerListener(EventListener listener);
}

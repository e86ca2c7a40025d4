/*
 * Contract for counting dropped events by log source and reason, exposing them as metrics, and
 * resetting.
 */
package app.storage;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import metrics.EventMetrics;

public interface DroppedEventsStore {
    EventMetrics getSink();

    void recordDropped(long count, LogEventDropped.Reason reason, String logSource);

    void reset();
}

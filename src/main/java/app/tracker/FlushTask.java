/*
 * Runs on the worker thread that TrackerImpl.reportInstall starts on its first call. The
 * advertising id is stored before the queue is drained, so each replayed configuration carries it.
 * The replay reaches the reporting path because the started flag is already set.
 */
package app.tracker;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.tracker.TrackerConfiguration;

import java.util.Iterator;

public final class FlushTask implements Runnable {
    public final TrackerImpl tracker;

    public FlushTask(TrackerImpl tracker2) {
        tracker = tracker2;
    }

    // Fetches the advertising id, then reports the configurations queued until it was known.
    @Override
    public final void run() {
        tracker.gaid = SystemInfo.getAdvertisingId(tracker.context);
        synchronized (tracker.pendingConfigurations) {
            Iterator it = tracker.pendingConfigurations.iterator();
            while (it.hasNext()) {
                tracker.reportInstall((TrackerConfiguration) it.next());
            }
            tracker.pendingConfigurations.clear();
        }
    }
}

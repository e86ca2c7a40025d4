package app.pending;

import app.messages.Interval;
import app.prefs.PreferencesStore;

/**
 * An interval value read with both layers: the policy's (before) and the local one (after).
 * interval is the one in force: the local one where there is one.
 */
public final class TimeInterval implements PreferencesStore.Tag {
    public final Interval before;
    public final Interval after;
    public final Interval interval;

    public TimeInterval(Interval before, Interval after) {
        this.before = before;
        this.after = after;
        this.interval = after != null ? after : before;
    }
}

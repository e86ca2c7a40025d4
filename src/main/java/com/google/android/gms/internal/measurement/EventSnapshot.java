package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class EventSnapshot {
    public final ArrayList for_ = new ArrayList();
    public LoggedEvent do_;
    public LoggedEvent if_;

    public EventSnapshot() {
        this.do_ = new LoggedEvent("", 0L, null);
        this.if_ = new LoggedEvent("", 0L, null);
    }

    /**
     * The second slot gets a clone, so later edits to one slot do not show up in the other.
     */
    public EventSnapshot(LoggedEvent value) {
        this.do_ = value;
        this.if_ = value.clone();
    }

    @Override
    public final Object clone() {
        EventSnapshot copy = new EventSnapshot(do_.clone());

        for (LoggedEvent entry : (ArrayList<LoggedEvent>) for_) {
            copy.for_.add(entry.clone());
        }

        return copy;
    }
}

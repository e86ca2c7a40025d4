package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 {
    public final ArrayList for_ = new ArrayList();
    public LoggedEvent do_;
    public LoggedEvent if_;

    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2() {
        this.do_ = new LoggedEvent("", 0L, null);
        this.if_ = new LoggedEvent("", 0L, null);
    }

    /**
     * The second slot gets a clone, so later edits to one slot do not show up in the other.
     */
    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2(LoggedEvent value) {
        this.do_ = value;
        this.if_ = value.clone();
    }

    @Override
    public final Object clone() {
        OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 copy = new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2(do_.clone());

        for (LoggedEvent entry : (ArrayList<LoggedEvent>) for_) {
            copy.for_.add(entry.clone());
        }

        return copy;
    }
}

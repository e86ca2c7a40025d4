package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 {
    public final ArrayList for_ = new ArrayList();
    public O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 do_;
    public O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 if_;

    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2() {
        this.do_ = new O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2("", 0L, null);
        this.if_ = new O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2("", 0L, null);
    }

    /**
     * The second slot gets a clone, so later edits to one slot do not show up in the other.
     */
    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2(O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 value) {
        this.do_ = value;
        this.if_ = value.clone();
    }

    @Override
    public final Object clone() {
        OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 copy = new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2(do_.clone());

        for (O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 entry : (ArrayList<O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2>) for_) {
            copy.for_.add(entry.clone());
        }

        return copy;
    }
}

package com.simplemobiletools.commons.activities;

/**
 * Stand-in for a Simple Mobile Tools commons runnable under its obfuscated name (the library is not
 * served). Kind 1 ends a run of taps on the about screen once its time is up.
 */
public final class oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 implements Runnable {
    private final oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 activity;
    private final int kind;

    public oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00(oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.abstract_ = 0L;
            activity.continue_ = 0;
        }
    }
}

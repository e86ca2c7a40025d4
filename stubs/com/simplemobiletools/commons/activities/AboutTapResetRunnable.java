package com.simplemobiletools.commons.activities;

/**
 * Stand-in for a Simple Mobile Tools commons runnable under its obfuscated name (the library is not
 * served). Kind 1 ends a run of taps on the about screen once its time is up.
 */
public final class AboutTapResetRunnable implements Runnable {
    private final AboutActivity activity;
    private final int kind;

    public AboutTapResetRunnable(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.firstTapMillis = 0L;
            activity.tapCount = 0;
        }
    }
}

package com.andrognito.patternlockview;

public final class DotAnimationRunnable implements Runnable {

    public final PatternLockView view;
    public final PatternLockView.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 listener;

    @Override
    public final void run() {
        // Reads the view's fields at the moment this runs, not when it was constructed, and passes
        // null as the last argument.
        view.const_(view.default_, view.throws_, view.extends_, view.ilIilllllllil, listener, null);
    }

    public DotAnimationRunnable(PatternLockView view,
            PatternLockView.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 listener) {
        this.view = view;
        this.listener = listener;
    }

}

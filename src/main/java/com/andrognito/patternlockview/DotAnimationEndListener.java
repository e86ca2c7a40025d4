package com.andrognito.patternlockview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DotAnimationEndListener extends AnimatorListenerAdapter {

    public final PatternLockView.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 lockView;

    public DotAnimationEndListener(PatternLockView.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 view) {
        this.lockView = view;
    }

    /**
     * Also runs after a cancel, so new_ is cleared however the animation stops.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        lockView.new_ = null;
    }

}

/*
 * Called when the splash AnimatorSet ends; it calls showAdOrFinish. cancelSequence removes this
 * listener before cancelling, so it fires only on a natural end.
 */
package com.talvotro.hercules.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SplashEndListener extends AnimatorListenerAdapter {

    public SplashEndListener(AlneLinSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.showAdOrFinish();
    }

    public final AlneLinSplashActivity activity;
}

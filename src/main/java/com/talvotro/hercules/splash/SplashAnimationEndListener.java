/*
 * Runs a supplied action when a splash animation ends, but only if SystemInfo still reports the
 * splash activity as alive at that moment.
 */
package com.talvotro.hercules.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zenralix.matrix.SystemInfo;

/**
 * AnimatorListenerAdapter that handles animation end
 */
public final class SplashAnimationEndListener extends AnimatorListenerAdapter {
    public final AlneLinSplashActivity activity;
    public final Runnable runnable;

    public SplashAnimationEndListener(AlneLinSplashActivity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The animation can end after the activity is finishing or destroyed, so the action is
        // skipped in that case.
        if (!SystemInfo.isActivityAlive(activity)) {
            return;
        }
        runnable.run();
    }
}

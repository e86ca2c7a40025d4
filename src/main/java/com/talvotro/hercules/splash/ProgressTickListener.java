/*
 * Copies each value of the 80→100 second stage from applySplashSequence into the splash progress
 * bar.
 */
package com.talvotro.hercules.splash;

import android.animation.ValueAnimator;

public final class ProgressTickListener implements ValueAnimator.AnimatorUpdateListener {
    public ProgressTickListener(AlneLinSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        activity.progressBar.setProgress((Integer) animation.getAnimatedValue());
    }

    public final AlneLinSplashActivity activity;
}

/*
 * Copies each animated value of a ValueAnimator into the splash activity's progress bar, so the
 * bar advances in step with the animation.
 */
package com.talvotro.hercules.splash;

import android.animation.ValueAnimator;

/**
 * ValueAnimator update listener that updates progress bar
 */
public final class SplashProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlneLinSplashActivity activity;

    public SplashProgressListener(AlneLinSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator such as ValueAnimator.ofInt; a float animator
        // would throw ClassCastException here.
        int progress = (Integer) animation.getAnimatedValue();
        activity.progressBar.setProgress(progress);
    }
}

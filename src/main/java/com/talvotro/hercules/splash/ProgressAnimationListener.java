/*
 * Copies each value of finishProgress's animator into the splash progress bar. The Integer cast
 * needs an animator built with ValueAnimator.ofInt.
 */
package com.talvotro.hercules.splash;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public ProgressAnimationListener(AlneLinSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        activity.progressBar.setProgress((Integer) animation.getAnimatedValue());
    }

    public final AlneLinSplashActivity activity;
}

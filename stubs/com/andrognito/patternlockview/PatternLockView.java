package com.andrognito.patternlockview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Stand-in for PatternLockView (com.andrognito.patternlockview, a JCenter library that is not
 * served) under the obfuscated member names its two holders in this package use: a dot's state
 * (its size and line animator new_), the view's dot-size animation settings (default_ → throws_
 * over extends_ ms with ilIilllllllil) and const_, which animates a dot's size and then runs the
 * given end action.
 */
public class PatternLockView extends View {
    public float default_;
    public float throws_;
    public long extends_;
    public Interpolator ilIilllllllil;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void const_(float start, float end, long duration, Interpolator interpolator,
            final oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 dot, final Runnable endAction) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(animation -> {
            dot.size = (Float) animation.getAnimatedValue();
            invalidate();
        });
        if (endAction != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    endAction.run();
                }
            });
        }
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    /** One dot of the pattern. */
    public static final class oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 {
        public float size;
        public ValueAnimator new_;
    }
}

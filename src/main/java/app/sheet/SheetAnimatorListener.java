/*
 * Passes each animation frame's value to the bottom sheet's drawable as its progress.
 */
package app.sheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import drawable.DelegateDrawable;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        float animatedFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        DelegateDrawable delegateDrawable = this.sheet.goto_;
        // When there is no drawable, the frame is ignored and nothing fails.
        if (delegateDrawable != null) {
            delegateDrawable.setProgress(animatedFraction);
        }
    }

    public SheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }
}

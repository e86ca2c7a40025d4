/*
 * An animator update listener that applies each animated value as both the X and Y scale of the
 * owner's end icon view, so the icon scales uniformly.
 */
package app.ui.textfield;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.ClearTextEndIconDelegate;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate owner;

    public ScaleUpdateListener(ClearTextEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values, or the cast throws ClassCastException. For
        // example, a value of 0.5 halves the icon's width and height about its pivot.
        Object animatedValue = valueAnimator.getAnimatedValue();
        float floatValue = ((Float) animatedValue).floatValue();
        ClearTextEndIconDelegate delegate = this.owner;
        delegate.endIconView.setScaleX(floatValue);
        delegate.endIconView.setScaleY(floatValue);
    }

}

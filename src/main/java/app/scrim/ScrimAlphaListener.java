/*
 * Forwards each frame of a ValueAnimator to a ScrimHost as its new scrim alpha.
 */
package app.scrim;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

// Pushes each animated value to the host's scrim alpha
public final class ScrimAlphaListener implements
        ValueAnimator.AnimatorUpdateListener {
    public final ScrimHost owner;

    public ScrimAlphaListener(ScrimHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; Float values
        // would throw ClassCastException at this cast.
        owner.setScrimAlpha((Integer) animation.getAnimatedValue());
    }
}

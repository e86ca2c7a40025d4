/*
 * An animator listener that hides the end icon of the owning clear-text delegate once an animation
 * finishes.
 */
package app.ui.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.textfield.ClearTextEndIconDelegate;

public final class EndIconHideListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate owner;

    public EndIconHideListener(ClearTextEndIconDelegate owner) {
        super();
        this.owner = owner;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.textInputLayout.setEndIconVisible(false);
    }
}

/*
 * Animator listener that, once an animation ends, sets the if_ field of the given
 * ExpandableTransformationBehavior to null and leaves every other callback as a no-op.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class BehaviorResetListener extends AnimatorListenerAdapter {

    public final ExpandableTransformationBehavior behavior;

    public BehaviorResetListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        behavior.if_ = null;
    }

}

/*
 * When the animator ends, stops sound and vibration, releases the activity's controller, starts
 * the result activity with the completion texts and finishes the removal activity.
 */
package app.removal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.removal.DustRemovalActivity;
import com.talvotro.hercules.removal.DustRemovalActivity.DialogDismissListener;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

import app.cleaner.actions.FlaggedAction;

// Fires at the end of water removal to drop the controller and finish the parent activity
public final class RemovalEndListener extends AnimatorListenerAdapter {
    public final RemovalController controller;

    public RemovalEndListener(RemovalController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // release leaves callback untouched, so reading it afterwards still works.
        this.controller.release();

        RemovalCallback callback = this.controller.callback;
        if (callback != null) {
            DialogDismissListener instance = (DialogDismissListener) callback;
            DustRemovalActivity activity = instance.activity;

            // If this field holds the same controller, its fields are already null and this
            // release does nothing; the field is cleared either way so the activity drops its
            // reference.
            if (activity.removalController != null) {
                activity.removalController.release();
                activity.removalController = null;
            }

            // The first flag is whether the activity was opened with key_is_from_recommend set,
            // false when the extra is absent.
            final FlaggedAction flaggedAction = new FlaggedAction(
                activity.getIntent().getBooleanExtra(
                    "key_is_from_recommend", false), false, false,
                activity.getString(R.string.title_dust_water_removal_complete),
                activity.getString(R.string.msg_dust_water_removal_complete),
                AlneLinFunction.DASHING_AND_DRAINING);
            AlneLinResultActivityV2.start(activity, flaggedAction);

            activity.finish();
        }
    }
}

/*
 * Forwards each frame of the removal animator to the activity's progress bar, reaching the
 * activity through the callback held by the controller.
 */
package app.removal;

import android.animation.ValueAnimator;

import com.talvotro.hercules.removal.DustRemovalActivity.DialogDismissListener;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RemovalController controller;

    public ProgressUpdateListener(RemovalController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RemovalCallback callback = this.controller.callback;
        if (callback != null) {
            // The value is an Integer because the animator is built with ofInt over 0 to 100.
            int progress = (Integer) animation.getAnimatedValue();

            ((DialogDismissListener) callback)
                .activity.binding.progressBar.setProgress(progress);
        }
    }
}

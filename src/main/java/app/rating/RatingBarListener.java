/*
 * Keeps the dialog's comment field and submit button in step with the current rating, whether the
 * user or code set it.
 */
package app.rating;

import android.view.View;
import android.widget.RatingBar;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final CommentDialogFragment dialog;

    public RatingBarListener(final CommentDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar,
                                      final float rating,
                                      final boolean fromUser) {
        final CommentDialogFragment dialog = this.dialog;

        // the comment input is only offered for ratings below five stars
        if (rating <= 0f) {
            // Zero stars hides both views, so nothing can be submitted.
            dialog.commentInput.setVisibility(View.GONE);
            dialog.submitButton.setVisibility(View.GONE);
        } else if (rating >= 5f) {
            dialog.commentInput.setVisibility(View.GONE);
            dialog.submitButton.setVisibility(View.VISIBLE);
        } else {
            dialog.commentInput.setVisibility(View.VISIBLE);
            dialog.submitButton.setVisibility(View.VISIBLE);
        }
    }
}

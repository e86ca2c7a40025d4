package app.clean.ui;

import android.view.View;

import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;

import function.Action;

public final class HideProgressAction implements Action {

    public final AlneLinFileManagerActivity activity;

    public HideProgressAction(AlneLinFileManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Stops the shimmer before removing the progress view from layout (GONE, not INVISIBLE).
     * Always returns null.
     */
    @Override
    public Object invoke() {
        activity.binding.shimmerLayout.stopShimmer();
        activity.binding.progressView.setVisibility(View.GONE);
        return null;
    }
}

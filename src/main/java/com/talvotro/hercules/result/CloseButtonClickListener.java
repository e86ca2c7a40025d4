/*
 * Handles the close button on a result card: it marks the hosting result activity as closed by
 * button, opens the main screen and finishes the result activity.
 */
package com.talvotro.hercules.result;

import android.content.Context;
import android.view.View;

import com.talvotro.hercules.main.AlneLinMainActivity;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final AlneLinResultAdapter.BackViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The host is found through the bound view's context, so the holder carries no activity
        // reference.
        Context context = holder.binding.getRoot().getContext();
        // Only a AlneLinResultActivity host is handled. Under any other context the close
        // button does nothing.
        if (!(context instanceof AlneLinResultActivity)) {
            return;
        }
        AlneLinResultActivity activity = (AlneLinResultActivity) context;
        FinishActivityType finishType = FinishActivityType.BTN_CLOSE;
        // Set before finish so the value is already BTN_CLOSE when the activity shuts down.
        activity.finishType = finishType;
        AlneLinMainActivity.start(activity, Boolean.FALSE);
        activity.finish();
    }

    public CloseButtonClickListener(AlneLinResultAdapter.BackViewHolder holder) {
        this.holder = holder;
    }
}

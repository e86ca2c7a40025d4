/*
 * Forwards a view click to the function activity's onBackPressed, so a button behaves like the
 * back key.
 */
package com.talvotro.hercules.result;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final AlneLinFunctionActivity activity;

    public BackClickListener(AlneLinFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}

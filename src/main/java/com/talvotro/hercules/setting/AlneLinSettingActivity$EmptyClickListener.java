/*
 * Click listener with an empty onClick, so clicks on the view it is set on have no effect.
 */
package com.talvotro.hercules.setting;

import android.view.View;

public final class AlneLinSettingActivity$EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}

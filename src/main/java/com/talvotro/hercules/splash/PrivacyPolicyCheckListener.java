/*
 * Forwards each checkbox state change to the privacy-policy activity so it can re-evaluate its
 * agree button; the new checked value is not passed on.
 */
package com.talvotro.hercules.splash;

import android.widget.CompoundButton;

/**
 * OnCheckedChangeListener that updates agree button when checkbox changes
 */
public final class PrivacyPolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AlneLinPrivacyPolicyActivity activity;

    public PrivacyPolicyCheckListener(AlneLinPrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.updateAgreeButton();
    }
}

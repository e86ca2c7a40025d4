/*
 * Loads the bundled default policy asset into the ad configuration activity when its view is
 * clicked.
 */
package policy.ui;

import android.view.View;

import com.zenralix.policy.AdConfigurationActivity;

public final class DefaultPolicyClickListener implements View.OnClickListener {
    public final AdConfigurationActivity activity;

    public DefaultPolicyClickListener(AdConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadAssetFile("test_default_policy.pb");
    }
}

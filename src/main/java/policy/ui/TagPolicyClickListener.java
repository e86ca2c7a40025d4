/*
 * Loads the asset named by the clicked view's tag, so one listener can serve any view tagged with
 * an asset name.
 */
package policy.ui;

import android.view.View;

import com.zenralix.policy.AdConfigurationActivity;

public final class TagPolicyClickListener implements View.OnClickListener {
    public final AdConfigurationActivity activity;

    public TagPolicyClickListener(AdConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadAssetFile((String) v.getTag());
    }
}

/*
 * Shared click listener that opens the in-app web screen with two strings. Both strings are read
 * from the clicked view's resources at click time.
 */
package app.dialog;

import android.view.View;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.web.CommonWebActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public static final PrivacyPolicyClickListener INSTANCE = new PrivacyPolicyClickListener();

    @Override
    public final void onClick(View view) {
        String provincePolicy = view.getResources().getString(R.string.province_policy);
        String privacyPolicy = view.getResources().getString(R.string.smart_clean_privacy_policy);
        CommonWebActivity.WebLauncher.start(view.getContext(), provincePolicy, privacyPolicy);
    }
}

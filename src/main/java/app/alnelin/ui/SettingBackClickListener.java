/*
 * Forwards a tap to the given activity's onBackPressed, so a back button in the layout acts like
 * the system back key.
 */
package app.alnelin.ui;

import android.view.View;

import com.talvotro.hercules.notification.AlneLinNotificationSettingActivity;

public final class SettingBackClickListener implements View.OnClickListener {

    public final AlneLinNotificationSettingActivity activity;

    public SettingBackClickListener(AlneLinNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}

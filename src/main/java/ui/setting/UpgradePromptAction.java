/*
 * A Kotlin callback that receives an analytics event result for the settings screen. It first
 * closes the screen's dialog. If the activity is still alive and visible, it then either shows a
 * toast or opens the upgrade dialog, depending on the event's timestamp.
 */
package ui.setting;

import android.widget.Toast;

import analytics.proto.AnalyticsEvent;
import com.zenralix.matrix.SystemInfo;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.setting.AlneLinSettingActivity;
import com.talvotro.hercules.upgrade.UpgradeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpgradePromptAction implements Function1<AnalyticsEvent, Unit> {
    public final AlneLinSettingActivity settingActivity;

    public UpgradePromptAction(AlneLinSettingActivity AlneLinSettingActivity) {
        this.settingActivity = AlneLinSettingActivity;
    }

    @Override
    public final Unit invoke(AnalyticsEvent obj) {
        AlneLinSettingActivity AlneLinSettingActivity = this.settingActivity;
        AnalyticsEvent errorResponse = obj;
        int i = AlneLinSettingActivity.DEFAULT_VALUE;
        // The dialog is dismissed before the liveness check, so it closes even when nothing else
        // is shown.
        AlneLinSettingActivity.dismissDialog();
        if (SystemInfo.isActivityAlive(AlneLinSettingActivity) && AlneLinSettingActivity.isVisible) {
            // A null event or a timestamp of 33 or less shows the toast. For example, a timestamp
            // of 40 opens the upgrade dialog with the source "setting".
            if (errorResponse == null || errorResponse.timestamp <= 33) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(AlneLinSettingActivity, AlneLinSettingActivity.getString(R.string.smart_clean_upgrade_toast), 0).show();
            } else {
                UpgradeManager.Companion.getInstance().showUpgradeDialog(AlneLinSettingActivity, "setting");
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles a tap on a settings row's switch. It flips the matching entry in the shared
 * NotificationSettings list and saves the new value under the function's identity. It then logs
 * the change and finally toggles the switch on screen.
 */
package app.alnelin.ui;

import android.view.View;

import app.notification.NotificationSetting;
import app.notification.NotificationSettings;
import app.pending.MultiProcessPreferences2;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.notification.view.SwitchView;

import java.util.ArrayList;
import java.util.HashMap;

public final class SettingSwitchClickListener implements View.OnClickListener {

    public final NotificationSettingAdapter.NotificationSettingViewHolder holder;
    public final NotificationSetting item;

    public SettingSwitchClickListener(NotificationSettingAdapter.NotificationSettingViewHolder holder, NotificationSetting item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        NotificationSettings settings = NotificationSettings.getInstance();
        AlneLinFunction function = item.function;
        // The new state is the opposite of what the switch shows now; it is read before the switch
        // is flipped at the end.
        boolean enabled = !holder.switchView.isEnabled();
        // Store the new state of the matching setting
        for (NotificationSetting setting : (ArrayList<NotificationSetting>) settings.settings) {
            if (setting.function == function) {
                setting.enabled = enabled;
                MultiProcessPreferences2 preferences2 = (MultiProcessPreferences2) settings.preferences;
                MultiProcessPreferences2.Editor editor = preferences2.new Editor();
                editor.putBooleanEntry(function.getIdentity(), enabled);
                editor.commitChanges();
                // Only the first setting with this function is changed. If none matches, nothing
                // is stored, but the event is still logged and the switch still toggled.
                break;
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        // This is read before the flip, so status names the new state: a switch that was off
        // reports open.
        map.put("status", holder.switchView.isEnabled() ? "close" : "open");
        map.put("type", item.function.getTrackSource());
        coil.TrackingHelpers.trackEvent("event_switch_click", map, null);
        SwitchView switchView = holder.switchView;
        switchView.setEnable(!switchView.isEnabled());
    }
}

/*
 * Click handler that logs a setting-click event with the view's context and then opens
 * AlneLinSettingActivity; having no state, one shared INSTANCE can serve any number of views.
 */
package app.clean;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import coil.TrackingHelpers;

import com.talvotro.hercules.main.manager.ManagerFragment;
import com.talvotro.hercules.setting.AlneLinSettingActivity;

/**
 * Launch smart clean setting activity.
 */
public final class SettingClickListener implements View.OnClickListener {
  public static final SettingClickListener INSTANCE = new SettingClickListener();

  @Override
  public final void onClick(View view) {
    // static reads kept for their class-loading side effect
    int managerMarker = ManagerFragment.NO_FLAG;
    // Logging happens before the launch, so the event is recorded even if startActivity throws.
    TrackingHelpers.logEvent("event_setting_click", view.getContext());
    Context context = view.getContext();
    int settingMarker = AlneLinSettingActivity.DEFAULT_VALUE;
    context.startActivity(new Intent(context, AlneLinSettingActivity.class));
  }
}

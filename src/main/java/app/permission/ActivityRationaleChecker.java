/*
 * Answers whether a permission rationale should be shown for a plain Activity by passing the
 * stored activity and the permission string to ActivityCompat.
 */
package app.permission;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public final class ActivityRationaleChecker extends RationaleChecker<Activity> {

  @Override public boolean shouldShowRationale(@NonNull String s) {
    return ActivityCompat.shouldShowRequestPermissionRationale(target, s);
  }

  public ActivityRationaleChecker(Activity target) {
    super(target);
  }
}

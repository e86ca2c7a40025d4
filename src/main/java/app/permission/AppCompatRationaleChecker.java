/*
 * Does the same check as the plain Activity version, but is typed to AppCompatActivity;
 * ActivityCompat receives the stored activity and the permission string.
 */
package app.permission;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public final class AppCompatRationaleChecker extends RationaleChecker<AppCompatActivity> {
  @Override public boolean shouldShowRationale(@NonNull String s) {
    return ActivityCompat.shouldShowRequestPermissionRationale(target, s);
  }

  public AppCompatRationaleChecker(AppCompatActivity target) {
    super(target);
  }
}

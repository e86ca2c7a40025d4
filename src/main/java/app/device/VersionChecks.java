/*
 * Compares the running SDK level against Oreo and Pie, and each check includes that level itself.
 */
package app.device;

import android.os.Build;

public final class VersionChecks {
  public static boolean isOreoOrLater() {
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
  }
  public static boolean isPieOrLater() {
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
  }
}

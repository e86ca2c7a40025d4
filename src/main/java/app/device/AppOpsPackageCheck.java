/*
 * Checks whether a package name belongs to a given uid through the system AppOpsManager, and
 * returns false instead of throwing when it does not.
 */
package app.device;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.wrappers.AppContextHolder;
import app.wrappers.AppContextProvider;

public final class AppOpsPackageCheck {
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static boolean checkPackageOp(@NonNull Context context, int uid, @NonNull String packageName) {
    AppContextHolder holder = AppContextProvider.get(context);
    Objects.requireNonNull(holder);
    boolean matches = false;
    try {
      // The string "appops" is the value of Context.APP_OPS_SERVICE. A missing service raises a
      // NullPointerException here that is not caught, because only SecurityException is turned
      // into false.
      AppOpsManager appOps = (AppOpsManager) holder.context.getSystemService("appops");
      if (appOps == null) {
        throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
      }
      // Throws SecurityException when the package does not belong to the uid.
      appOps.checkPackage(uid, packageName);
      matches = true;
    } catch (SecurityException e) {
    }
    // Stays false unless checkPackage returned without throwing.
    return matches;
  }
}

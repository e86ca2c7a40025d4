/*
 * Answers device-type questions through PackageManager feature checks and keeps each answer in a
 * static field, so the lookup runs once per process.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeviceFeatures {
  @Nullable public static Boolean watchCache;
  @Nullable public static Boolean sdkFeatureCache;
  @Nullable public static Boolean chinaGoogleCache;
  @Nullable public static Boolean automotiveCache;

  @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
  public static boolean isWatch(@NonNull Context context) {
    // The package manager is fetched on every call, but after the first call the cached value is
    // used instead.
    PackageManager pm = context.getPackageManager();
    if (DeviceFeatures.watchCache == null) {
      DeviceFeatures.watchCache = pm.hasSystemFeature("android.hardware.type.watch");
    }
    return DeviceFeatures.watchCache;
  }

  @TargetApi(Build.VERSION_CODES.O)
  public static boolean isChinaGoogleDevice(@NonNull Context context) {
    // Non-watches return false at once, so the "cn.google" feature is only read on watches.
    if (!isWatch(context)) {
      return false;
    }
    // Watches below API 24 always count.
    if (Build.VERSION.SDK_INT < 24) {
      return true;
    }
    if (DeviceFeatures.chinaGoogleCache == null) {
      DeviceFeatures.chinaGoogleCache = context.getPackageManager().hasSystemFeature("cn.google");
    }
    // On API 24 or 25 the result follows the feature flag, while on API 26 and above isOreoOrLater
    // makes it false whatever the flag is.
    return DeviceFeatures.chinaGoogleCache && !VersionChecks.isOreoOrLater();
  }
}

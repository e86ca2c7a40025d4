/*
 * Checks and requests broad storage access, splitting on API 30: below it the
 * READ_EXTERNAL_STORAGE runtime permission is used, from it the all-files-access app op and its
 * settings screens. The request methods open a permission dialog or a settings screen with request
 * codes 1 or 2, so the calling activity gets the outcome in onRequestPermissionsResult or
 * onActivityResult and should recheck with hasAllFilesAccess.
 */
package com.talvotro.hercules.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Storage permission utilities
 */
public final class StoragePermissionUtils {
    
    public static final boolean hasAllFilesAccess(Context context) {
        if (Build.VERSION.SDK_INT < 30) {
            // For Android 10 and below, check read permission
            return hasReadStoragePermission(context);
        }
        // unsafeCheckOpNoThrow needs API 29, which the API 30 guard above ensures.
        int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow("android:manage_external_storage", context.getApplicationInfo().uid, context.getPackageName());
        // Mode 0 is AppOpsManager.MODE_ALLOWED; default, ignored or errored modes all count as not
        // granted.
        return mode == 0;
    }
    
    public static final void requestAllFilesAccess(final FragmentActivity context) {
        if (Build.VERSION.SDK_INT < 30) {
            // Android 10 and below: request READ_EXTERNAL_STORAGE
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            return;
        }
        try {
            // Android 11+: use ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION to allow user to grant "All files access"
            final Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // The package URI opens this app's own toggle; where that screen is missing the start
            // throws and the fallback below is tried.
            context.startActivityForResult(intent, 1);
        } catch (final Exception ignored) {
            try {
                // If failed, open the general "All files access" settings screen
                final Intent allFileIntent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                // The fallback opens the list of all apps; if it also fails, nothing is shown and
                // no result arrives.
                context.startActivityForResult(allFileIntent, 1);
            } catch (final Exception ignored2) {
            }
        }
    }
    
    /**
     * Open app settings
     */
    public static final void openAppSettings(Activity context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        intent.setFlags(1048576);
        // Shares request code 2 with the pre-API-30 permission request in requestAllFilesAccess.
        context.startActivityForResult(intent, 2);
    }
    
    /**
     * Check read storage permission for Android 10 and below
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public static final boolean hasReadStoragePermission(Context context) {
        // Used as the pre-API-30 branch of hasAllFilesAccess; on API 30 and later that method
        // consults the app op instead.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}

/*
 * Reacts to the storage-permission dialog. Confirm lets the function activity load and show its
 * ad. Cancel asks for storage access, using the old runtime permission below Android 11 and the
 * all-files-access request from Android 11 on.
 */
package com.talvotro.hercules.result;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.talvotro.hercules.utils.PrefsHolder;
import com.talvotro.hercules.utils.StoragePermissionUtils;

import app.dialog.DialogActionListener;
import permission.PermissionHelper;

import java.util.Collections;

public final class StoragePermissionCallback implements DialogActionListener {

    public final AlneLinFunctionActivity activity;

    public StoragePermissionCallback(AlneLinFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // Below Android 11, WRITE_EXTERNAL_STORAGE is still a runtime permission, so it is
        // requested directly unless it was asked before and is now permanently denied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            PrefsHolder.PrefsAccessor prefsAccessor = PrefsHolder.accessor;
            if (prefsAccessor.getBoolean2("key_has_request_sd_permission", false)
                    && PermissionHelper.isPermanentlyDenied(activity, Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                // The system dialog would not appear again, so the user is sent to app settings.
                StoragePermissionUtils.openAppSettings(activity);
            } else {
                // The flag is stored before requesting, so a later cancel can spot a permanent
                // denial.
                prefsAccessor.putBoolean("key_has_request_sd_permission", true);
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        } else {
            // From Android 11 on, all-files access is requested in its place.
            StoragePermissionUtils.requestAllFilesAccess(activity);
        }
    }

    @Override
    public final void onConfirm() {
        activity.loadAndShowAd();
    }
}

/*
 * Dialog listener for AlneLinResultActivityV2 whose cancel action asks for storage access; confirm
 * does nothing.
 */
package com.talvotro.hercules.result;

import android.os.Build;

import app.dialog.DialogActionListener;
import com.talvotro.hercules.utils.StoragePermissionUtils;

public final class StorageAccessHandler implements DialogActionListener {
    public final AlneLinResultActivityV2 activity;

    @Override
    public final void onCancel() {
        AlneLinResultActivityV2 activity = this.activity;
        // API level 30 is Android 11: below it the runtime storage permission is requested, and
        // from it on the all-files access request is used.
        if (Build.VERSION.SDK_INT < 30) {
            activity.requestStoragePermission();
        } else {
            StoragePermissionUtils.requestAllFilesAccess(activity);
        }
    }

    @Override
    public final void onConfirm() {
    }

    public StorageAccessHandler(AlneLinResultActivityV2 activity) {
        this.activity = activity;
    }
}

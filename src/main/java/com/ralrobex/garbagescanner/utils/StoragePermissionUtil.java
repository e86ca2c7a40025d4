/*
 * Decides whether the app may access shared storage: from API 30 it checks the all-files-access
 * app op for its own uid and package, below that the read-storage runtime permission.
 */
package com.ralrobex.garbagescanner.utils;

import android.app.AppOpsManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public final class StoragePermissionUtil {
    public static final boolean hasStoragePermission(FragmentActivity fragmentActivity) {
        if (Build.VERSION.SDK_INT >= 30) {
            // Zero is MODE_ALLOWED here and PERMISSION_GRANTED below.
            return fragmentActivity.getSystemService(AppOpsManager.class).
                    unsafeCheckOpNoThrow("android:manage_external_storage", fragmentActivity.
                            getApplicationInfo().uid, fragmentActivity.getPackageName()) == 0;
        }else {
            return ContextCompat.checkSelfPermission(fragmentActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
        }
    }
}

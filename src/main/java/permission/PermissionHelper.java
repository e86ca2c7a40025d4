package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Runtime-permission checks of the storage flows.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * True when one of the permissions is denied and Android no longer shows the request (the
     * user chose "don't ask again"); only the app settings can grant it then. Callers ask this
     * only after they have requested the permission once.
     */
    public static boolean isPermanentlyDenied(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}

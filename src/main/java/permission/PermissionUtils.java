package permission;

import android.app.Activity;

import java.util.List;

/**
 * The main screen's name for {@link PermissionHelper#isPermanentlyDenied}: true when one of the
 * permissions, asked for before, is denied and Android no longer shows its prompt.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermissions(Activity activity, List<String> permissions) {
        return PermissionHelper.isPermanentlyDenied(activity, permissions);
    }
}

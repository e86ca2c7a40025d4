/*
 * Answers permission questions for the tracker's device report. getGrantedPermissions checks three
 * runtime permissions, the overlay permission, usage access and the right to request package
 * installs, then joins the names of those granted into one comma-separated string. On Vivo the
 * overlay check reads a mode from one vendor content provider and falls back to a second one
 * through getVivoFloatWindowMode. Only when neither yields a mode does it call
 * Settings.canDrawOverlays by reflection. Below API 23 every check here reports granted.
 */
package app.tracker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;

public final class PermissionUtil {
    /**
     * A vendor mode of 0 counts as granted and any other non-negative mode as denied. For example,
     * mode 1 returns false. A negative mode means no vendor answer and falls through to the
     * platform check.
     */
    public static boolean hasFloatWindowPermission(Context context) {
        boolean z = true;
        // -1 marks that no vendor mode has been read yet; only a value of 0 or more short-circuits
        // the platform check.
        int i = -1;
        if (Build.VERSION.SDK_INT >= 23) {
            // Vivo devices keep the overlay permission in their own content providers.
            if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
                Cursor cursor = null;
                // With a null context no provider is queried, so the mode stays -1 and the
                // reflective call below runs with null.
                if (context != null) {
                    try {
                        String packageName = context.getPackageName();
                        Uri parse = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
                        String[] strArr = new String[1];
                        strArr[0] = packageName;
                        cursor = context.getContentResolver().query(parse, null, "pkgname = ?", strArr, null);
                        if (cursor != null) {
                            cursor.getColumnNames();
                        }
                        // A missing cursor or no row for this package makes the second vendor
                        // provider the source of the mode.
                        if (cursor == null || !cursor.moveToFirst()) {
                            i = getVivoFloatWindowMode(context);
                        } else {
                            i = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                        }
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                    } catch (Exception e) {
                        try {
                            i = getVivoFloatWindowMode(context);
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        } catch (Throwable th) {
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                            throw th;
                        }
                    } catch (Throwable th) {
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                        throw th;
                    }
                }
                if (i >= 0) {
                    if (i != 0) {
                        z = false;
                    }
                    return z;
                }
            }
            try {
                // Any failure of the reflective call, including the method being absent, is
                // treated as granted.
                return ((Boolean) Settings.class.getDeclaredMethod("canDrawOverlays", new Class[]{Context.class}).invoke((Object) null, new Object[]{context})).booleanValue();
            } catch (Exception e2) {
                e2.printStackTrace();
                return true;
            }
        }
        return true;
    }

    /**
     * Returns the mode from the first row matching this package. It returns -1 when the context is
     * null, the query yields no cursor or no row, or the query throws, and it closes the cursor
     * before every return.
     */
    public static int getVivoFloatWindowMode(Context context) {
        if (context == null) {
            return -1;
        }
        String packageName = context.getPackageName();
        Uri parse = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
        String[] strArr = new String[1];
        strArr[0] = packageName;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(parse, null, "pkgname = ?", strArr, null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return -1;
            }
            int i = cursor.getInt(cursor.getColumnIndex("currentmode"));
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            return i;
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            return -1;
        } catch (Throwable th) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Names are added in a fixed order. For example, if only fine location and the overlay
     * permission hold, the result is
     * "android.permission.ACCESS_FINE_LOCATION,floatWindowPermission"; with none granted it is "".
     * If a check throws, the outer catch keeps the names gathered so far.
     */
    public static String getGrantedPermissions(Context context) {
        boolean z;
        ArrayList arrayList = new ArrayList();
        try {
            if (hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                arrayList.add("android.permission.READ_PHONE_STATE");
            }
            if (hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                arrayList.add("android.permission.ACCESS_FINE_LOCATION");
            }
            if (hasFloatWindowPermission(context)) {
                arrayList.add("floatWindowPermission");
            }
            if (hasUsageStatsPermission(context)) {
                arrayList.add("android.permission.PACKAGE_USAGE_STATS");
            }
            try {
                // Below API 26 install requests count as allowed; from 26 on, a null
                // PackageManager or an exception counts as not allowed.
                if (Build.VERSION.SDK_INT < 26) {
                    z = true;
                } else {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        z = packageManager.canRequestPackageInstalls();
                    } else {
                        z = false;
                    }
                }
            } catch (Exception e) {
                z = false;
            }
            if (z) {
                arrayList.add("android.permission.REQUEST_INSTALL_PACKAGES");
            }
        } catch (Throwable th) {
        }
        StringBuilder sb = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb.append((String) arrayList.get(i));
            // A comma goes only between entries, so there is never a trailing separator.
            if (i + 1 < size) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Usage access is an app-op; below API 23 it is reported as granted like other permissions.
     */
    private static boolean hasUsageStatsPermission(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // MODE_DEFAULT means the op has no explicit setting, so the answer falls back to the
        // ordinary permission check. Any mode other than MODE_ALLOWED counts as denied.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return hasPermission(context, "android.permission.PACKAGE_USAGE_STATS");
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * A checkSelfPermission result of 0 means granted. Below API 23 the method returns true
     * without asking.
     */
    public static boolean hasPermission(Context context, String str) {
        if (Build.VERSION.SDK_INT < 23 || context.checkSelfPermission(str) == 0) {
            return true;
        }
        return false;
    }
}

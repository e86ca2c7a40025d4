/*
 * Returns the security patch level: Build.VERSION.SECURITY_PATCH on API 23 and later, otherwise
 * the ro.build.version.security_patch system property read by reflection, or "unknown" if the
 * reflection throws.
 */
package app.tracker;

import android.os.Build;

public final class SecurityPatchUtil {
    public static String getSecurityPatch() {
        String str = "unknown";
        if (Build.VERSION.SDK_INT >= 23) {
            return Build.VERSION.SECURITY_PATCH;
        }
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(cls, new Object[]{"ro.build.version.security_patch", "unknown"});
        } catch (Exception e) {
            return str;
        }
    }
}

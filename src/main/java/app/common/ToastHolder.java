/*
 * Decides whether Google Play services is present. One check accepts a pending installer session
 * for the package or an enabled application entry. The other runs a signature check once and
 * caches the outcome in static fields.
 */
package app.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.Wrappers;

public class ToastHolder {
    public static final AtomicBoolean loggedOnce = new AtomicBoolean();
    /**
     * Set after the first check, even when that check threw or found no package, so later calls
     * reuse gmsInstalled.
     */
    public static boolean gmsChecked;

    public static boolean gmsInstalled;
    public static final AtomicBoolean warningShown = new AtomicBoolean();

    @TargetApi(21)
    public static boolean hasGmsInstallSession(Context context) {
        List<PackageInstaller.SessionInfo> sessions;
        try {
            // Any failure while listing installer sessions is reported as not installed.
            sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception e) {
            return false;
        }
        // A session for the Play services package returns true even before the install completes.
        for (PackageInstaller.SessionInfo session : sessions) {
            if ("com.google.android.gms".equals(session.getAppPackageName())) {
                return true;
            }
        }
        // With no session found, the package's enabled flag decides; a missing package returns
        // false.
        try {
            // 8192 = GET_UNINSTALLED_PACKAGES
            return context.getPackageManager().getApplicationInfo("com.google.android.gms", 8192).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // True when Google Play services passes the signature check, or on any non-user build.
    public static boolean isGmsAllowed(@NonNull Context context) {
        if (!gmsChecked) {
            try {
                // 64 = GET_SIGNATURES
                PackageInfo info = Wrappers.packageManager(context).getPackageInfo("com.google.android.gms", 64);
                GoogleSignatureVerifier.getInstance(context);
                gmsInstalled = info != null && !GoogleSignatureVerifier.zzb(info, false) && GoogleSignatureVerifier.zzb(info, true);
            } catch (PackageManager.NameNotFoundException unused) {
            } catch (Throwable th) {
                // Other errors still mark the check as done before rethrowing, so it is not
                // retried and gmsInstalled keeps its current value.
                gmsChecked = true;
                throw th;
            }
            // Reached on success or on NameNotFoundException; the latter leaves gmsInstalled false
            // on the first run.
            gmsChecked = true;
        }
        // Any build type other than user, such as userdebug or eng, returns true whatever the
        // cached result.
        return gmsInstalled || !"user".equals(Build.TYPE);
    }
}

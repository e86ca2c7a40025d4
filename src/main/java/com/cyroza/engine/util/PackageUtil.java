package com.cyroza.engine.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.cyroza.engine.util.crypto.HashUtils;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PackageUtil {
    public static final int SIGNATURE_FLAGS = PackageManager.GET_SIGNATURES;

    private PackageUtil() {
    }

    public static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static PackageInfo getArchivePackageInfo(Context context, String path, int flags) {
        try {
            return context.getPackageManager().getPackageArchiveInfo(path, flags);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The package that installed the app, or null when unknown. */
    public static String getInstallSource(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= 30) {
                return pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            return pm.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static PackageInfo getInstalledPackageInfo(Context context, String packageName, int flags) {
        return getPackageInfo(context.getPackageManager(), packageName, flags, false);
    }

    public static List getInstalledPackages(Context context) {
        try {
            return context.getPackageManager().getInstalledPackages(0);
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }

    public static String getLabel(Context context, ApplicationInfo info) {
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /**
     * Null when the package is not installed. With includeUninstalled, a package removed but
     * with its data kept is found too.
     */
    public static PackageInfo getPackageInfo(PackageManager pm, String packageName, int flags, boolean includeUninstalled) {
        if (packageName == null) {
            return null;
        }
        try {
            return pm.getPackageInfo(packageName, includeUninstalled ? flags | PackageManager.MATCH_UNINSTALLED_PACKAGES : flags);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /**
     * MD5 of the first signing certificate, from the package info or else read from the APK.
     */
    public static String getSignatureDigest(PackageInfo info, String apkPath, Closeable2 reader) {
        Signature[] signatures = info.signatures;
        if (signatures != null && signatures.length > 0) {
            return HashUtils.md5(signatures[0].toByteArray());
        }
        Collection certs = reader == null ? null : reader.getSignatures();
        if (certs != null && !certs.isEmpty()) {
            try {
                return HashUtils.md5(((Certificate) certs.iterator().next()).getEncoded());
            } catch (CertificateEncodingException e) {
                Logger.error("PackageUtil", e);
            }
        }
        return null;
    }

    public static long getVersionCode(PackageInfo info) {
        if (info == null) {
            return 0L;
        }
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }
}

package com.cyroza.engine.scan;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.cyroza.engine.report.RootChecker;

/**
 * What is known of one scanned file or installed app. Shared by the tasks that scan it.
 */
public final class AppInfo {
    public String path;
    public boolean hapPackage;
    public int state;
    public int resultStatus;
    public String[] resultFields;
    public String scanVersion;
    public String extraData;
    public String status;
    public String packerName;
    public String scanResultValue;
    public String engineMode;
    public String scanTag;
    public String optionHash;
    public long lastScanTime;
    public String extraSix;
    public boolean installed;
    public int id;
    public String installSource;
    public String updateStamp;
    public long firstInstallTime;
    public String versionName;
    public long versionCode;
    public String signatureDigest;
    public String uid;
    public String installer;
    public String certificate;
    public boolean systemApp;
    public int limit;
    private String packageName;
    private String label;
    private PackageInfo packageInfo;
    private String fileKey;

    public AppInfo(byte unused) {
    }

    public static void setFileKey(AppInfo info, String fileKey) {
        info.fileKey = fileKey;
    }

    public static String getFileKey(AppInfo info) {
        return info.fileKey;
    }

    public static String getDigest(AppInfo info) {
        return info.signatureDigest;
    }

    /** "1" on a rooted device, else "0". */
    public static String getRootStatus(AppInfo info) {
        return RootChecker.isRooted() ? "1" : "0";
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    /** The label, else the package name. */
    public String getAppName() {
        return TextUtils.isEmpty(label) ? packageName : label;
    }

    public String getVersionName() {
        return versionName;
    }
}

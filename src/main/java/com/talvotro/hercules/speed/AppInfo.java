/*
 * Value object for one app that holds a package name, a size and a path and compares by all three.
 * Each constructor shown here sets the size to 0.
 */
package com.talvotro.hercules.speed;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final String packageName;
    public final long size;
    public final String path;

    // Bit 1 of defaults sets the package and bit 4 the path to an empty string.
    public AppInfo(String appPackage, String appPath, int defaults) {
        if ((defaults & 1) != 0) {
            appPackage = "";
        }
        if ((defaults & 4) != 0) {
            appPath = "";
        }
        this.packageName = appPackage;
        this.size = 0L;
        this.path = appPath;
    }

    public AppInfo() {
        this(null, null, 7);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppInfo)) {
            return false;
        } else {
            final AppInfo appInfo = (AppInfo)other;
            // Intrinsics.areEqual accepts null fields. hashCode below calls hashCode on the
            // package and path directly, so it needs both to be non-null.
            return Intrinsics.areEqual(this.packageName, appInfo.packageName) && this.size == appInfo.size && Intrinsics.areEqual(this.path, appInfo.path);
        }
    }

    @Override
    public final int hashCode() {
        return (this.packageName.hashCode() * 31 + Long.hashCode(this.size)) * 31 + this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "AppInfo(appPackage=" + this.packageName + ", appSize=" + this.size + ", appPath=" + this.path + ')';
    }
}

/*
 * Value holder for one APK file's details. It is built with isSelected and isTop both false, and
 * only name and isSelected can change afterwards. Equality and hashing cover every field,
 * isSelected included, so changing either mutable field on an instance stored in a hash set or map
 * changes its hash.
 */
package app.model;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ApkData {

    public final Drawable icon;
    public final String path;
    public String name;
    public final int versionCode;
    public final String versionName;
    public final long size;
    public final long time;
    public final String packageName;
    public boolean isSelected;
    public final boolean isTop;
    public final boolean hadInstall;

    public ApkData(Drawable drawable, String path, String name, int versionCode, String versionName, long size, long time, String packageName, boolean hadInstall) {
        // These checks reject a null path or name. icon, versionName and packageName may be null.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        this.icon = drawable;
        this.path = path;
        this.name = name;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.size = size;
        this.time = time;
        this.packageName = packageName;
        this.isSelected = false;
        // isTop is final and this is the only constructor, so every instance has isTop false.
        this.isTop = false;
        this.hadInstall = hadInstall;
    }

    public final int hashCode() {
        Drawable drawable = this.icon;
        // The hash folds fields with a multiplier of 31 in the same order that equals checks them;
        // a null icon counts as 0.
        int result = (drawable == null ? 0 : drawable.hashCode()) * 31;
        // Each helper call folds one field's hash into the running result.
        result = androidx.core.graphics.HashHelpers.hashStep(this.path, result, 31);
        result = (androidx.core.graphics.HashHelpers.hashStep(this.name, result, 31) + this.versionCode) * 31;
        result = androidx.core.graphics.HashHelpers.hashStep(this.versionName, result, 31);
        // Each long is reduced as (int)(v ^ v >>> 32), the same reduction Long.hashCode uses; for
        // example, a size of 5 contributes 5.
        result = androidx.core.graphics.HashHelpers.hashStep(this.packageName,
                ((result + (int) (this.size ^ (this.size >>> 32))) * 31 + (int) (this.time ^ (this.time >>> 32))) * 31, 31);
        // Each boolean adds 1 or 0 before the next multiply, so toggling isSelected changes the
        // hash.
        result = (result + (this.isSelected ? 1 : 0)) * 31;
        result = (result + (this.isTop ? 1 : 0)) * 31;
        return result + (this.hadInstall ? 1 : 0);
    }

    public final String toString() {
        return "ApkData(icon=" + this.icon + ", path=" + this.path + ", name=" + this.name + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", size=" + this.size + ", time=" + this.time + ", packageName=" + this.packageName + ", isSelected=" + this.isSelected + ", isTop=" + this.isTop + ", hadInstall=" + this.hadInstall + ')';
    }

    /**
     * Compares the same fields that hashCode uses. icon is compared by the Drawable's equals,
     * which Drawable does not override, so two separately loaded icons differ.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApkData)) {
            return false;
        }
        ApkData apkData = (ApkData) obj;
        if (!Intrinsics.areEqual((Object) this.icon, (Object) apkData.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.path, (Object) apkData.path)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) apkData.name)) {
            return false;
        }
        if (this.versionCode != apkData.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.versionName, (Object) apkData.versionName)) {
            return false;
        }
        if (this.size != apkData.size) {
            return false;
        }
        if (this.time != apkData.time) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.packageName, (Object) apkData.packageName)) {
            return false;
        }
        if (this.isSelected != apkData.isSelected) {
            return false;
        }
        if (this.isTop != apkData.isTop) {
            return false;
        }
        return this.hadInstall == apkData.hadInstall;
    }
}

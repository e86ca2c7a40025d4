/*
 * Immutable record of one scanned app and, for a detection, its virus name and description, passed
 * between screens as a Parcelable. Value equality and hashing cover all six fields, and the parcel
 * is written and read in the same fixed field order.
 */
package com.talvotro.hercules.antivirus;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;

public final class VirusBean implements Parcelable {
    public final String appName;
    public final String packageName;
    public final String path;
    public final int dangerLevel;
    public final String virusName;
    public final String virusDescription;

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VirusBean> CREATOR = new VirusBeanCreator();

    public VirusBean(String appName, String packageName, String path, int dangerLevel, String virusName,
            String virusDescription) {
        // All five strings go through checkNotNullParameter; dangerLevel is an int and takes any
        // value, though AntiScanListener treats 2 and above as a detection.
        Preconditions.checkNotNullParameter(appName, "appName");
        Preconditions.checkNotNullParameter(packageName, "packageName");
        Preconditions.checkNotNullParameter(path, "path");
        Preconditions.checkNotNullParameter(virusName, "virusName");
        Preconditions.checkNotNullParameter(virusDescription, "virusDescription");
        this.appName = appName;
        this.packageName = packageName;
        this.path = path;
        this.dangerLevel = dangerLevel;
        this.virusName = virusName;
        this.virusDescription = virusDescription;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, adding dangerLevel as is; beans
        // equal under equals hash alike since both use the same six fields.
        int n2 = this.appName.hashCode() * 31;
        n2 = (this.packageName.hashCode() + n2) * 31;
        n2 = ((this.path.hashCode() + n2) * 31 + this.dangerLevel) * 31;
        n2 = (this.virusName.hashCode() + n2) * 31;
        return this.virusDescription.hashCode() + n2;
    }

    @Override
    public final String toString() {
        return new StringBuilder("VirusBean(appName=")
                        .append(this.appName).append(", packageName=").append(this.packageName)
                        .append(", path=").append(this.path)
                        .append(", dangerLevel=").append(this.dangerLevel)
                        .append(", virusName=").append(this.virusName)
                        .append(", virusDescription=")
                .append(this.virusDescription).append(')').toString();
    }

    public VirusBean() {
        this("", "", "", 0, "", "");
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any non-VirusBean, including null, is unequal.
        if (!(o instanceof VirusBean)) {
            return false;
        }
        VirusBean other = (VirusBean) o;
        if (!Preconditions.areEqual(this.appName, other.appName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.path, other.path)) {
            return false;
        }
        if (this.dangerLevel != other.dangerLevel) {
            return false;
        }
        if (!Preconditions.areEqual(this.virusName, other.virusName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.virusDescription, other.virusDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkNotNullParameter(out, "out");
        // Field order here must match createFromParcel exactly: three strings, the int, then two
        // strings; swapping any pair would put values into the wrong fields on the other side.
        out.writeString(this.appName);
        out.writeString(this.packageName);
        out.writeString(this.path);
        out.writeInt(this.dangerLevel);
        out.writeString(this.virusName);
        out.writeString(this.virusDescription);
    }

    public static final class VirusBeanCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads happen in the writer's
            // order.
            return new VirusBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcel needs for
            // typed arrays.
            return new VirusBean[size];
        }
    }

}

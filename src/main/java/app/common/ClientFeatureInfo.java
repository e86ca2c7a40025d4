/*
 * A parcelable pair of a feature name and a version. The version comes from a long field or, when
 * that field is -1, from a deprecated int field. equals, hashCode and toString all use this
 * effective version through getVersion. The no-argument constructor gives name CLIENT_TELEMETRY,
 * legacy -1 and version 1.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.connection.ObjectUtils;
import app.parcel.ParcelWriter;

import java.util.Arrays;

public final class ClientFeatureInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ClientFeatureInfo> CREATOR = new KeyedLongCreator();
    public final String name;

    /**
     * Read only when version is -1.
     */
    @Deprecated
    public final int legacyVersion;
    public final long version;

    public ClientFeatureInfo() {
        this.name = "CLIENT_TELEMETRY";
        this.legacyVersion = -1;
        this.version = 1L;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof ClientFeatureInfo) {
            ClientFeatureInfo clientFeatureInfo = (ClientFeatureInfo) obj;
            String str = this.name;
            // Names match when they are equal or both null. For example, (x, legacy 5, version -1)
            // equals (x, legacy 0, version 5), because both report version 5.
            if (((str != null && str.equals(clientFeatureInfo.name)) || (this.name == null && clientFeatureInfo.name == null)) && getVersion() == clientFeatureInfo.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the effective version so that objects equal under equals hash alike.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    @NonNull
    public final String toString() {
        ObjectUtils.ToStringHelper toStringHelper = new ObjectUtils.ToStringHelper(this);
        toStringHelper.addField("name", this.name);
        toStringHelper.addField("version", Long.valueOf(getVersion()));
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // Field 2 keeps the raw legacy value even when field 3 does not use it.
        ParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        // Field 3 holds the effective version, so version -1 with legacy 7 is written as 7.
        ParcelWriter.writeLong(parcel, 3, getVersion());
        ParcelWriter.finishObject(parcel, header);
    }

    public ClientFeatureInfo(@NonNull String str, int i, long j) {
        this.name = str;
        this.legacyVersion = i;
        this.version = j;
    }

    // A version of -1 means only the legacy version is set
    public final long getVersion() {
        long j = this.version;
        // The int widens to long. Version -1 with legacy 3 returns 3, and when both are -1 the
        // result is -1.
        return j == -1 ? this.legacyVersion : j;
    }
}

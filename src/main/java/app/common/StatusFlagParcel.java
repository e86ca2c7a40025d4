/*
 * A parcelable that holds a flag, an optional tag and a mode, written as safe-parcel fields 1 to
 * 3.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

import app.parcel.ParcelWriter;

public final class StatusFlagParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusFlagParcel> CREATOR = new ConnectionFailedWrapper();

    @Nullable
    public final String tag;

    public final int mode;

    public final boolean flag;

    public StatusFlagParcel(boolean z, String str, int i) {
        this.flag = z;
        this.tag = str;
        // The mode stored here and parceled is one less than what StatusCodes.resolveMode returns
        // for the given code.
        this.mode = StatusCodes.resolveMode(i) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObject must be passed to finishObject to close the object.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.flag);
        ParcelWriter.writeString(parcel, 2, this.tag);
        ParcelWriter.writeInt(parcel, 3, this.mode);
        ParcelWriter.finishObject(parcel, header);
    }
}

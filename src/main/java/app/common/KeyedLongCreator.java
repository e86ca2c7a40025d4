/*
 * Rebuilds a ClientFeatureInfo from a SafeParcel-encoded Parcel by reading a string, an int and a
 * long by field id until the header's end offset, then verifying the position.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class KeyedLongCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        // Defaults to -1 rather than 0, so a parcel without field 3 yields -1.
        long j = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 2) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 3) {
                // Any id other than 1, 2 or 3 is skipped, using the size held in the header int.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                j = SafeParcelReader.readLong(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing fields fall back to null and 0.
        return new ClientFeatureInfo(str, i, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientFeatureInfo[i];
    }
}

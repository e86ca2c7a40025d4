/*
 * Rebuilds a StatusFlagParcel from a SafeParcel-encoded Parcel by reading tagged fields until the
 * object's end offset, then checking that the read position lands exactly on it.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionFailedWrapper implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int; the full int still goes to each
            // reader because it also carries the field size.
            char c = (char) readInt;
            if (c == 1) {
                z = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c == 2) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 3) {
                // Ids other than 1 to 3 are skipped instead of failing the read.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that are absent keep their defaults of false, null and 0; field 3 becomes the
        // last constructor argument.
        return new StatusFlagParcel(z, str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatusFlagParcel[i];
    }
}

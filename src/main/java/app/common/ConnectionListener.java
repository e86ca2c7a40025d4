/*
 * Rebuilds a ContextParcel from a SafeParcel-encoded Parcel: it loops over tagged fields up to the
 * end offset from the header, keeps a string, three booleans and a binder, and then checks that
 * the read stopped exactly at the end.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionListener implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field; the whole header int is passed on so the
            // reader can find the field's size.
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 2) {
                z = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c == 3) {
                z2 = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c == 4) {
                iBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (c != 5) {
                // Unknown ids are skipped, so their bytes never shift the fields that follow.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                z3 = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 5, with the binder from id 4 placed between the id 3
        // boolean and the id 5 boolean; absent fields stay null or false.
        return new ContextParcel(str, z, z2, iBinder, z3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContextParcel[i];
    }
}

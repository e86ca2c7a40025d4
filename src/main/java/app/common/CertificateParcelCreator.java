/*
 * Rebuilds a CertificateParcel from a safe-parcel stream. It reads field headers until the
 * object's end position, keeps fields 1 to 4 and skips any other id. Fields absent from the parcel
 * keep their defaults: null name and binder, false flags.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CertificateParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        IBinder iBinder = null;
        // Reads the object header and returns the end position that bounds the loop.
        int readParcelable = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < readParcelable) {
            // Each field begins with this header int, and the readers get the same int so they
            // know the field's size.
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, readParcelable);
        // The constructor turns the binder into certificate bytes, so a remote failure there
        // yields a null certData rather than an error.
        return new CertificateParcel(str, iBinder, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CertificateParcel[i];
    }
}

/*
 * Rebuilds a CertificateResponse from a safe-parcel stream using the field numbers 1 to 5 that
 * CertificateResponse.writeToParcel writes. It reads headers until the object's end, routes each
 * field by the low 16 bits of its header and skips unknown ids. A missing field keeps its default:
 * 0, false, or null for the binder and connection result.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final
class ServiceResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int clientVersion = 0;
        IBinder binder = null;
        ConnectionResult connectionResult = null;
        boolean isTrusted = false;
        boolean isCached = false;
        int j;
        while (parcel.dataPosition() < end) {
            j = parcel.readInt();
            // The char cast isolates the field id in the low 16 bits of j. The whole header still
            // goes to the reader for its size.
            switch ((char) j) {
                case 1:
                    clientVersion = SafeParcelReader.readInt(parcel, j);
                    break;

                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, j);
                    break;

                case 3:
                    // The nested ConnectionResult is unparcelled with its own CREATOR inside this
                    // field's bounds.
                    connectionResult = SafeParcelReader.createParcelable(parcel, j, ConnectionResult.CREATOR);
                    break;

                case 4:
                    isTrusted = SafeParcelReader.readBoolean(parcel, j);
                    break;

                case 5:
                    isCached = SafeParcelReader.readBoolean(parcel, j);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
            }
        }
        // Verifies that the read position lands exactly on the end computed from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CertificateResponse(clientVersion, binder, connectionResult, isTrusted, isCached);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new CertificateResponse[size];
    }
}

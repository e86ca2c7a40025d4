/*
 * Rebuilds a ConnectionResult from a safe-parcel encoded Parcel. The object header gives the
 * position where the object ends. The loop then reads field headers until that position, routing
 * on each field id to read the version, the status code, the resolution PendingIntent or the
 * message. Fields absent from the parcel keep their defaults of 0 or null.
 */
package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String message = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        PendingIntent resolution = null;
        int statusCode = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header int. The full header is still passed
            // to each reader, which takes the field's size from it.
            short fieldId = ((short)header);
            switch(fieldId) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel,header);
                    break;
                }
                case 2: {
                    statusCode = SafeParcelReader.readInt(parcel,header);
                    break;
                }
                case 3: {
                    resolution = SafeParcelReader.createParcelable(parcel,header,PendingIntent.CREATOR);
                    break;
                }
                case 4: {
                    message = SafeParcelReader.createString(parcel,header);
                    break;
                }
                // Skipping an unrecognised id moves past its payload, so a parcel carrying extra
                // fields still reads.
                default: {
                    SafeParcelReader.skipUnknownField(parcel,header);
                    break;
                }
            }
        }
        // Checks that the loop stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel,end);
        return new ConnectionResult(statusCode,resolution,message);
    }
    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}

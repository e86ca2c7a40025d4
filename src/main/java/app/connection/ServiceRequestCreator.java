/*
 * Builds a ServiceRequest from a parcel written by ServiceRequest.writeToParcel. It reads the
 * object header to get the end position. It then loops over the fields, dispatching on the id in
 * the low 16 bits of each header. Finally it checks that reading stopped at the end and calls the
 * four-argument constructor.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ClientFeatureInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel src) {
        int end = SafeParcelReader.validateObjectHeader(src);
        Bundle extras = null;
        ClientFeatureInfo[] features = null;
        ParcelableAuthRequest accountInfo = null;
        // These defaults apply when a field is absent: null for the objects and 0 for version.
        int version = 0;
        while (src.dataPosition() < end) {
            int header = src.readInt();
            // Ids 1 to 4 match the writer; the full header is passed on so each reader can take
            // the field length from it.
            switch ((char) header) {
                case 1:
                    extras = SafeParcelReader.createBundle(src, header);
                    break;
                case 2:
                    features = SafeParcelReader.createTypedArray(src, header, ClientFeatureInfo.CREATOR);
                    break;
                case 3:
                    version = SafeParcelReader.readInt(src, header);
                    break;
                case 4:
                    accountInfo = SafeParcelReader.createParcelable(src, header, ParcelableAuthRequest.CREATOR);
                    break;
                default:
                    // A field with any other id is skipped by its length, so the fields after it
                    // still line up.
                    SafeParcelReader.skipUnknownField(src, header);
                    break;
            }
        }

        // Throws unless the position is exactly at end.
        SafeParcelReader.ensureAtEnd(src, end);
        return new ServiceRequest(extras, features, version, accountInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }
}

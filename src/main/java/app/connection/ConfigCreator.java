/*
 * Builds a ParcelableAuthRequest from a parcel in SafeParcel format. It reads the object header to
 * find where the object ends, then reads fields by id until that position. The collected values go
 * to the constructor, and any field that was never written keeps its default of null, false or 0.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ConnectionParams params = null;
        int header;
        // The returned value is the absolute parcel position where this object's payload ends, and
        // it bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int[] firstIds = null;
        int[] secondIds = null;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id. The full header is
            // still passed to each reader so it can take the field length from it.
            switch ((char) header) {
                case 1:
                    params = SafeParcelReader.createParcelable(parcel, header, ConnectionParams.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstIds = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondIds = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // A field with any other id is skipped using the length in its header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the id order: the int from id 5 sits between the two
        // arrays from ids 4 and 6.
        return new ParcelableAuthRequest(params, firstFlag, secondFlag, firstIds, count, secondIds);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableAuthRequest[size];
    }
}

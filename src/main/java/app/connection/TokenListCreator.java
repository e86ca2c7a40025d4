/*
 * Rebuilds a ParcelableItemList from a safe-parcel stream. Field 1 gives the client version, and
 * field 2 a typed list decoded element by element with ParcelableConnectionInfo.CREATOR. Other ids
 * are skipped. If field 2 is absent, the list passed on is null, not empty.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final
class TokenListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList tokenList = null;
        int clientVersion = 0;

        int j;
        while (parcel.dataPosition() < end) {
            j = parcel.readInt();
            switch ((char) j) {
                case 1:
                    clientVersion = SafeParcelReader.readInt(parcel, j);
                    break;
                case 2:
                    // Each element is unparcelled by MetadataCreator's counterpart CREATOR on
                    // ParcelableConnectionInfo.
                    tokenList = SafeParcelReader.createTypedList(parcel, j, ParcelableConnectionInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
            }
        }
        // Fails if the fields did not end exactly at the declared object end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableItemList(clientVersion, tokenList);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ParcelableItemList[size];
    }
}

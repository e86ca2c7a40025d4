package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.connection.AuthAccountRequest;

public final class AccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        AuthAccountRequest authAccountRequest = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    authAccountRequest = SafeParcelReader.createParcelable(parcel, header, AuthAccountRequest.CREATOR);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelPayload(version, authAccountRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }
}

/*
 * Holds an int of flags and an AuthAccountRequest and writes them as one safe-parcel object, with
 * the int as field 1 and the nested request as field 2.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection.AuthAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelPayload extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelPayload> CREATOR = new AccountResponseCreator();

    public final int flags;
    public final AuthAccountRequest payload;

    public ParcelPayload(int flags, AuthAccountRequest payload) {
        this.flags = flags;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int position = app.parcel.ParcelWriter.beginHeader(dest, 20293);
        app.parcel.ParcelWriter.writeInt(dest, 1, this.flags);
        // The flags used here are the method parameter, which shadows the field of the same name,
        // and they are passed on to the nested object.
        app.parcel.ParcelWriter.writeParcelable(dest, 2, this.payload, flags);
        app.parcel.ParcelWriter.finishHeader(dest, position);
    }
}

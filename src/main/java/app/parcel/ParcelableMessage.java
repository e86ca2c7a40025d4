/*
 * Makes proto messages parcelable by writing the concrete class name and then the message bytes,
 * which ParcelCreator reads back in that order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.nano.ProtoMessage;

public abstract class ParcelableMessage extends ProtoMessage implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getClass().getName());
        parcel.writeByteArray(ProtoMessage.toByteArray(this));
    }
}

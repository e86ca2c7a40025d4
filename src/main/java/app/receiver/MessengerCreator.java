/*
 * Rebuilds a MessengerParcelable around the strong binder read from the parcel, and supplies typed
 * arrays of that class.
 */
package app.receiver;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new MessengerParcelable(parcel.readStrongBinder());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MessengerParcelable[size];
    }
}

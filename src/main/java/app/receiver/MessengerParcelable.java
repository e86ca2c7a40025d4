/*
 * Carries a Messenger across processes as a parcelable by writing only its binder, and bases
 * equality and hashing on that binder, so two wrappers around the same binder are equal and hash
 * alike.
 */
package app.receiver;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class MessengerParcelable implements Parcelable {
    public static final Parcelable.Creator<MessengerParcelable> CREATOR = new MessengerCreator();
    public Messenger messenger;


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Messenger messenger = MessengerParcelable.this.messenger;
        // A cleared messenger field fails here with NullPointerException instead of writing a null
        // binder.
        Objects.requireNonNull(messenger);
        parcel.writeStrongBinder(messenger.getBinder());
    }


    public MessengerParcelable(IBinder binder) {
        super();
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final IBinder getBinder() {
        Messenger messenger = MessengerParcelable.this.messenger;
        Objects.requireNonNull(messenger);
        return messenger.getBinder();
    }

    @Override
    public final boolean equals(@Nullable Object otherObj) {
        if (otherObj == null) {
            return false;
        } else {
            // An argument of any other class makes the cast throw ClassCastException, which is
            // turned into false rather than propagated.
            try {
                return this.getBinder().equals((((MessengerParcelable) otherObj)).getBinder());
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.getBinder().hashCode();
    }
}

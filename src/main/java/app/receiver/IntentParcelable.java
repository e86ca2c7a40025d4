/*
 * Wraps one Intent for writing in safe-parcel layout: a header is opened, the intent is written as
 * field 1, and the header is closed at the saved position.
 */
package app.receiver;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntentParcelable extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<IntentParcelable>  CREATOR = new IntentCreator();
    @NonNull
    public Intent intent;

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The returned position must reach finishHeader after every field is written, so any new
        // field belongs between these two calls.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
    public IntentParcelable(@NonNull Intent intent) {
        super();
        this.intent = intent;
    }
}

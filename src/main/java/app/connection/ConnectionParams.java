/*
 * An immutable five-field value that writes itself as one tagged parcel object, and CREATOR turns
 * such a parcel back into an instance.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable connection parameters written in tagged fields. SettingsCreator has to read
 * the same ids and types.
 */
public final class ConnectionParams extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<ConnectionParams> CREATOR = new SettingsCreator();

    public final int versionCode;

    public final boolean hasAccount;

    public final boolean isActive;

    public final int sessionFlags;

    public final int processId;

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The value returned by beginObjectHeader must be passed to finishObjectHeader to close
        // the object; the flags argument is not used.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field is written with its id, 1 through 5, so changing an id or a field's type
        // breaks reading of data that was already written.
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeBoolean(parcel, 2, hasAccount);
        ParcelWriter.writeBoolean(parcel, 3, isActive);
        ParcelWriter.writeInt(parcel, 4, sessionFlags);
        ParcelWriter.writeInt(parcel, 5, processId);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Stores the values exactly as given, with no range checks.
     */
    public ConnectionParams(int versionCode, boolean hasAccount, boolean isActive, int sessionFlags, int processId) {
        this.versionCode = versionCode;
        this.hasAccount = hasAccount;
        this.isActive = isActive;
        this.sessionFlags = sessionFlags;
        this.processId = processId;
    }
}

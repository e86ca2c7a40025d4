/*
 * Holds nine immutable values: version, status, flags, two long times, an optional title and
 * message, a priority and a retry count. writeToParcel turns them into a safe-parcelable object
 * with field ids 1 to 9, in the same order as the constructor arguments. MetadataCreator reads
 * them back, and ParcelableItemList writes a list of them.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ParcelableConnectionInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public final int versionCode;
    public final int statusCode;
    public final int flags;
    public final long startTime;
    public final long endTime;
    @Nullable
    public final String title;
    @Nullable
    public final String message;
    public final int priority;
    public final int retryCount;

    @NonNull
    public static final Parcelable.Creator<ParcelableConnectionInfo> CREATOR = new MetadataCreator();

    /**
     * Stores each argument without any check, so negative counts, or an endTime before startTime,
     * are kept as they are.
     */
    public ParcelableConnectionInfo(int versionCode, int statusCode, int flags, long startTime, long endTime, @Nullable String title, @Nullable String message, int priority, int retryCount) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.message = message;
        this.priority = priority;
        this.retryCount = retryCount;
    }

    /**
     * The flags parameter here is the parcel flags value, and it hides the field of the same name.
     */
    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        int beginObjectHeader = app.parcel.ParcelWriter.beginHeader(out, 20293);
        app.parcel.ParcelWriter.writeInt(out, 1, this.versionCode);
        app.parcel.ParcelWriter.writeInt(out, 2, this.statusCode);
        // this.flags is the stored field, not the flags argument. For example, an object built
        // with flags 4 writes 4 even when writeToParcel is called with flags 0.
        app.parcel.ParcelWriter.writeInt(out, 3, this.flags);
        app.parcel.ParcelWriter.writeLong(out, 4, this.startTime);
        app.parcel.ParcelWriter.writeLong(out, 5, this.endTime);
        // title and message are nullable and go into fields 6 and 7.
        app.parcel.ParcelWriter.writeString(out, 6, this.title);
        app.parcel.ParcelWriter.writeString(out, 7, this.message);
        app.parcel.ParcelWriter.writeInt(out, 8, this.priority);
        app.parcel.ParcelWriter.writeInt(out, 9, this.retryCount);
        app.parcel.ParcelWriter.finishHeader(out, beginObjectHeader);
    }
}

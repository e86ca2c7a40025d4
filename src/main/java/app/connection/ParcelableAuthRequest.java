/*
 * Holds a ConnectionParams, two flags, two optional int arrays and a version as a safe-parcelable
 * object. writeToParcel writes them as tagged fields that ConfigCreator reads back. Every field is
 * final and is set once in the constructor.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.parcel.ParcelWriter;

public final class ParcelableAuthRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public final int version;
    public final boolean forceRefresh;
    public final boolean offlineAccess;
    @Nullable
    public final int[] scopeIds;
    public final ConnectionParams account;
    @Nullable
    public final int[] permissionIds;

    /**
     * The arguments come in the same order as the parcel field ids in writeToParcel: account is 1,
     * forceRefresh 2, offlineAccess 3, scopeIds 4, version 5 and permissionIds 6.
     */
    public ParcelableAuthRequest(@NonNull ConnectionParams account, boolean forceRefresh, boolean offlineAccess, @Nullable int[] scopeIds, int version, @Nullable int[] permissionIds) {
        this.account = account;
        this.forceRefresh = forceRefresh;
        this.offlineAccess = offlineAccess;
        this.scopeIds = scopeIds;
        this.version = version;
        this.permissionIds = permissionIds;
    }

    @NonNull
    public static final Parcelable.Creator<ParcelableAuthRequest> CREATOR = new ConfigCreator();

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // finishHeader at the end needs the start position returned here. Each write between this
        // call and that one puts its field inside this object's block.
        int beginObjectHeader = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1,  this.account, flags);
        ParcelWriter.writeBoolean(dest, 2,  this.forceRefresh);
        ParcelWriter.writeBoolean(dest, 3,  this.offlineAccess);
        // Both int arrays may be null, as their annotations allow.
        ParcelWriter.writeIntArray(dest, 4,  this.scopeIds);
        ParcelWriter.writeInt(dest, 5,  this.version);
        ParcelWriter.writeIntArray(dest, 6,  this.permissionIds);
        ParcelWriter.finishHeader(dest, beginObjectHeader);
    }

}

/*
 * Immutable safe-parcelable reply to an account resolution, holding a version number, a
 * ConnectionResult and an optional CertificateResponse. writeToParcel stores them as fields 1, 2
 * and 3, which are the numbers ResolveAccountResultCreator switches on when it rebuilds the
 * object. Any field the creator does not find stays 0 or null.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import app.connection.CertificateResponse;
import app.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResolveAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResultCreator();
    public final int version;
    public final ConnectionResult connectionResult;
    @Nullable
    public final CertificateResponse account;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, this.version);
        ParcelWriter.writeParcelable(out, 2, this.connectionResult, flags);
        // Field 3 is written even when account is null.
        ParcelWriter.writeParcelable(out, 3, this.account, flags);
        ParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * The creator calls this after parsing, and the values are assigned as given, with no null
     * checks.
     */
    public ResolveAccountResponse(int version, ConnectionResult connectionResult, @Nullable CertificateResponse certificateResponse) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.account = certificateResponse;
    }
}

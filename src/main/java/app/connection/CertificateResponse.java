/*
 * Carries the outcome of a service connection: a client version, an optional binder, a
 * ConnectionResult and two flags. writeToParcel writes them as safe-parcel fields 1 to 5, and
 * ServiceResponseCreator reads them back by the same numbers, so the two must change together.
 * getCertificateApi turns the raw binder into an AccountAccessor interface for callers. Equality
 * looks only at the connection result and that interface.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connection response.
 */
public final
class CertificateResponse extends AbstractSafeParcelable {
    /**
     * Unparcelling goes through ServiceResponseCreator, which rebuilds an instance from the field
     * numbers written below.
     */
    public static final Parcelable.Creator<CertificateResponse> CREATOR =
            new ServiceResponseCreator();

    public final int clientVersion;

    public final @Nullable IBinder binder;

    public final ConnectionResult connectionResult;

    public final boolean isTrusted;

    public final boolean isCached;

    public CertificateResponse(final int clientVersion,
                        @Nullable final IBinder binder,
                        final ConnectionResult connectionResult,
                        final boolean isTrusted,
                        final boolean isCached){
        this.clientVersion = clientVersion;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.isTrusted = isTrusted;
        this.isCached = isCached;
    }

    /**
     * Returns null when no binder was received. Otherwise it builds the interface through the
     * stub's asInterface on each call.
     */
    public final @Nullable AccountAccessor getCertificateApi(){
        if(binder == null){
            return null;
        }
        return AccountAccessor.AccountAccessorStub.asInterface(binder);
    }

    @Override
    public final boolean equals(final @Nullable Object object){
        if(object == null){
            return false;
        }
        if(this == object){
            return true;
        }
        if(!(object instanceof CertificateResponse)){
            return false;
        }
        final CertificateResponse certificateResponse = (CertificateResponse) object;
        // clientVersion, isTrusted and isCached are not compared, so two responses that differ
        // only in those values are equal.
        return connectionResult.equals(certificateResponse.connectionResult) &&
                ObjectUtils.equal(getCertificateApi(), certificateResponse.getCertificateApi());
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The returned start position must be handed to finishObjectHeader once every field is
        // written, so the header can record the object's extent.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, clientVersion);
        ParcelWriter.writeIBinder(parcel, 2, binder);
        // flags is passed on so the nested ConnectionResult is written under the same parcelling
        // flags as this object.
        ParcelWriter.writeParcelable(parcel, 3, connectionResult, flags);
        ParcelWriter.writeBoolean(parcel, 4, isTrusted);
        ParcelWriter.writeBoolean(parcel, 5, isCached);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

/*
 * Parcelable request that carries extras, client feature descriptors, a version and optional
 * account info. writeToParcel writes these as fields 1 to 4 inside an object header, and
 * ServiceRequestCreator reads the same ids back.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.common.ClientFeatureInfo;
import app.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    public Bundle extras;
    public ClientFeatureInfo[] features;
    public int version;
    @Nullable
    public ParcelableAuthRequest accountInfo;

    /**
     * Leaves every field at null or 0, as needed before the fields are set one by one.
     */
    public ServiceRequest() {
    }

    public ServiceRequest(Bundle extras, ClientFeatureInfo[] features, int version, @Nullable ParcelableAuthRequest accountInfo) {
        this.extras = extras;
        this.features = features;
        this.version = version;
        this.accountInfo = accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel src, int flags) {
        // The position returned here is what finishObjectHeader uses to write the total length, so
        // every field write must come between the two calls.
        int header = ParcelWriter.beginObjectHeader(src, 20293);

        ParcelWriter.writeBundle(src, 1, extras);
        ParcelWriter.writeTypedArray(src, 2, features, flags);
        ParcelWriter.writeInt(src, 3, version);
        // The flags are passed through to the nested parcelable and to the typed array above.
        ParcelWriter.writeParcelable(src, 4, accountInfo, flags);

        ParcelWriter.finishObjectHeader(src, header);
    }
}

/*
 * Client-side binder proxy for the certificates service. Each call takes a fresh data parcel from
 * the base class and writes its arguments. It then sends a transaction with a fixed code (5, 6 or
 * 7), decodes the reply and recycles the reply parcel before returning. A parcelable argument is
 * preceded by the int 1 so the receiving side can tell it is present.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.common.CertificateParcel;
import app.common.ContextParcel;
import app.common.StatusFlagParcel;


/**
 * Proxy for the remote {@code IGoogleCertificatesApi} service.
 */
public final
class CertificatesProxy
        extends com.google.android.gms.internal.common.BinderProxyBase
        implements ServiceInterface {

    public CertificatesProxy(final IBinder remote) {
        // The base class keeps this descriptor string along with the remote binder.
        super(remote, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final StatusFlagParcel getService(final ContextParcel contextParcel) throws RemoteException {
        final Parcel parcel = obtainData();
        int initMarker = com.google.android.gms.internal.common.ParcelHelper.initMarker;
        // Presence marker read by the service before it unparcels the context argument.
        parcel.writeInt(1);
        contextParcel.writeToParcel(parcel, 0);
        final Parcel reply = transact(6, parcel);
        // Decodes the flagged reply through StatusFlagParcel.CREATOR. The reply is recycled only
        // after this read, because the result is built from it.
        final StatusFlagParcel statusFlagParcel = com.google.android.gms.internal.common.ParcelHelper.readFlaggedParcelable(reply, StatusFlagParcel.CREATOR);
        reply.recycle();
        return statusFlagParcel;
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        // Sends no arguments. A nonzero int in the reply means true.
        final Parcel reply = transact(7, obtainData());
        int initMarker = com.google.android.gms.internal.common.ParcelHelper.initMarker;
        final boolean readInt = reply.readInt() != 0;
        reply.recycle();
        return readInt;
    }

    @Override
    public final boolean connectService(final CertificateParcel certificateRequest, final IObjectWrapper certificateCallback) throws RemoteException {
        final Parcel parcel = obtainData();
        int initMarker = com.google.android.gms.internal.common.ParcelHelper.initMarker;
        parcel.writeInt(1);
        certificateRequest.writeToParcel(parcel, 0);
        // The callback goes into the parcel as a strong interface binder, after the request it
        // accompanies.
        com.google.android.gms.internal.common.ParcelHelper.writeStrongInterface(parcel, certificateCallback);
        final Parcel reply = transact(5, parcel);
        final boolean readInt = reply.readInt() != 0;
        reply.recycle();
        return readInt;
    }

}

/*
 * Client-side proxy for the certificate-data binder interface. Each call obtains a request parcel
 * carrying the interface token and sends it under its own transaction code: 1 for the certificate,
 * 2 for the integer. It then reads one value from the reply and recycles the reply before
 * returning.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends com.google.android.gms.internal.common.BinderProxyBase implements CertDataInterface {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final IObjectWrapper getWrappedCertificate() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        Parcel obtainAndWriteInterfaceToken2 = transact(1, obtainAndWriteInterfaceToken);
        // The reply carries a strong binder, which is turned back into an IObjectWrapper on this
        // side.
        IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(obtainAndWriteInterfaceToken2.readStrongBinder());
        obtainAndWriteInterfaceToken2.recycle();
        return iObjectWrapper;
    }

    @Override
    public final int getUid() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        Parcel obtainAndWriteInterfaceToken2 = transact(2, obtainAndWriteInterfaceToken);
        int readInt = obtainAndWriteInterfaceToken2.readInt();
        obtainAndWriteInterfaceToken2.recycle();
        return readInt;
    }
}

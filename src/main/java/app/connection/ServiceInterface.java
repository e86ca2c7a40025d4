/*
 * Binder interface of the remote service. It fetches a service for a context request, connects
 * with a certificate and a wrapped callback, and reports whether it is connected.
 */
package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.common.CertificateParcel;
import app.common.ContextParcel;
import app.common.StatusFlagParcel;

public interface ServiceInterface extends IInterface {
    StatusFlagParcel getService(ContextParcel request) throws RemoteException;

    boolean connectService(CertificateParcel certificate, IObjectWrapper callback) throws RemoteException;

    boolean isConnected() throws RemoteException;
}

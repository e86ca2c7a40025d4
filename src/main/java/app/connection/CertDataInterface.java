/*
 * Binder contract for a wrapped certificate object and an integer, implemented by CertDataProxy
 * and CertDataStub.
 */
package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertDataInterface extends IInterface {
    IObjectWrapper getWrappedCertificate() throws RemoteException;
    int getUid() throws RemoteException;
}

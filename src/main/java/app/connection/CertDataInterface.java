package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.CertificateCallback;

/**
 * Implemented by CertDataStub on the serving side and CertDataProxy on the calling side.
 */
public interface CertDataInterface extends IInterface {
    CertificateCallback getWrappedCertificate() throws RemoteException;
    int getUid() throws RemoteException;
}

/*
 * Server-side dispatcher for the certificate-data interface. Transaction 1 answers with the
 * wrapped certificate as a strong binder, transaction 2 answers with an integer, and any other
 * code returns false to mark it unhandled.
 */
package app.connection;

import android.os.Parcel;

import app.common.FixedLengthBytes;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends com.google.android.gms.internal.common.BinderStubBase implements CertDataInterface {
    public static final int interfaceVersion;

    static {
        interfaceVersion = 0;
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // Dispatch requires this object to be a FixedLengthBytes. Code 2 answers with its
            // contentHash field rather than through getUid.
            IObjectWrapper certificate = ((FixedLengthBytes) this).getWrappedCertificate();
            parcel2.writeNoException();
            com.google.android.gms.internal.common.ParcelHelper.writeStrongInterface(parcel2, certificate);
        } else if (i != 2) {
            return false;
        } else {
            int getUid = ((FixedLengthBytes) this).contentHash;
            parcel2.writeNoException();
            parcel2.writeInt(getUid);
        }
        return true;
    }
}

/*
 * Binder proxy for the sign-in service. Its one call, sendPayload, writes the interface
 * descriptor, a presence marker, the payload and a callback binder, then runs transaction 12 and
 * checks the reply for a remote exception.
 */
package app.parcel2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.referrer.aidl.ReferrerConstants;
import app.referrer.aidl.ReferrerServiceStub;
import app.referrer.aidl.ReferrerServiceProxy;

public final class SignInServiceProxy extends ReferrerServiceProxy {
    /**
     * serviceInterface must be a ReferrerServiceStub or null, because it is cast before writing.
     */
    public final void sendPayload(ParcelPayload parcelPayload, ServiceInterface serviceInterface) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        int defaultFlag = ReferrerConstants.TRANSACTION_CODE;
        // The 1 written before the payload tells the receiving side that a non-null object
        // follows.
        data.writeInt(1);
        parcelPayload.writeToParcel(data, 0);
        if (serviceInterface == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder((ReferrerServiceStub) serviceInterface);
        }
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(12, data, reply, 0);
            // Apart from a possible exception, nothing is read from the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled whether the transaction succeeds or throws.
            data.recycle();
            reply.recycle();
        }
    }

    public SignInServiceProxy(IBinder binder) {
        // This descriptor is the interface token written at the start of every request.
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }
}

/*
 * Binder interface for sending a Bundle to a remote service and receiving a Bundle back.
 * BundleProxy writes the interface token, a presence flag and the Bundle into a request Parcel,
 * calls transact, then reads a flag and an optional Bundle from the reply.
 */
package ipc.bundle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.referrer.aidl.ReferrerConstants;
import app.referrer.aidl.ReferrerServiceProxy;
import app.referrer.aidl.ReferrerServiceStub;

public interface BundleProvider extends IInterface {
    Bundle importBundle(Bundle bundle) throws RemoteException;

    public static abstract class BundleStub extends ReferrerServiceStub implements BundleProvider {
        public static final int TRANSACTION_importBundle = 0;

        public static final class BundleProxy extends ReferrerServiceProxy implements BundleProvider {
            public BundleProxy(IBinder remote) {
                super(remote);
            }

            @Override
            public final Bundle importBundle(Bundle bundle) throws RemoteException {
                Parcel signData = Parcel.obtain();
                signData.writeInterfaceToken(descriptor);
                int TRANSACTION_CODE = ReferrerConstants.TRANSACTION_CODE;
                // The flag 1 marks a present Bundle; the argument must be non-null because
                // writeToParcel is called on it.
                signData.writeInt(1);
                bundle.writeToParcel(signData, 0);
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(1, signData, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } catch (RuntimeException | RemoteException e) {
                    // The reply is recycled here on failure because the normal path recycles it
                    // only after reading the result; the request is recycled in finally either
                    // way.
                    reply.recycle();
                    throw e;
                } finally {
                    signData.recycle();
                }
                // A zero flag means the remote returned no Bundle, so the result is null.
                Bundle result2 = (Bundle) (reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply));
                reply.recycle();
                return result2;
            }
        }
    }
}

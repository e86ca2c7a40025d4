/*
 * Sends a GetServiceRequest to a remote broker binder in a single transaction. It writes the
 * interface token, the callback binder and the request, transacts, and then rethrows any exception
 * the remote side wrote into the reply. Both parcels are recycled in every case, and a
 * RemoteException escapes unchecked through sneakyThrow.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class GmsServiceBrokerProxy implements ResultCallbacks {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onResult(ConnectionInterface connectionInterface, @Nullable GetServiceRequest connectionRequest) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            // connectionInterface must be a BinderStubBase, or this cast fails with a
            // ClassCastException before anything is sent.
            data.writeStrongBinder((com.google.android.gms.internal.common.BinderStubBase) connectionInterface);
            // The 1 written before the request is the presence marker that generated AIDL readers
            // check before unparcelling a parcelable.
            data.writeInt(1);
            GetServiceRequestCreator.writeRequest(connectionRequest, data, 0);
            this.remote.transact(46, data, reply, 0);
            // Must run before the finally block recycles reply; it turns an exception recorded by
            // the remote side into a local throw.
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so the original exception is thrown
        // unchanged and the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}

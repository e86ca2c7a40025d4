package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Stand-in for the serving side of Play services' IGmsCallbacks (the broker's answer to a service
 * request), which the tree does not hold: it attaches its descriptor and hands call 1 (post-init:
 * status, service binder, extras) to onPostInit.
 */
public abstract class ServiceCallbacksStub extends com.google.android.gms.internal.common.BinderStubBase implements ConnectionInterface {

    public ServiceCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    public abstract void onPostInit(int connectionResult, IBinder binder, Bundle extraArgs);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        int status = data.readInt();
        IBinder binder = data.readStrongBinder();
        onPostInit(status, binder, com.google.android.gms.internal.common.ParcelHelper.readFlaggedParcelable(data, Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }
}

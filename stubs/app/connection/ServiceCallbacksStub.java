package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Stand-in for the serving side of Play services' IGmsCallbacks (the broker's answer to a service
 * request), which the tree does not hold: it attaches its descriptor and hands call 1 (post-init:
 * status, service binder, extras) to onPostInit.
 */
public abstract class ServiceCallbacksStub extends com.google.android.gms.internal.common.o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2 implements ConnectionInterface {

    public ServiceCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    public abstract void onPostInit(int connectionResult, IBinder binder, Bundle extraArgs);

    @Override
    public boolean else_(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        int status = data.readInt();
        IBinder binder = data.readStrongBinder();
        onPostInit(status, binder, com.google.android.gms.internal.common.o0oo00o0ooOo0Oo0o000oo0O00ooO0oo0o0oo0_2.do_(data, Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }
}

/*
 * Wraps a remote binder together with an interface descriptor string, which is either the install
 * referrer service name or one the caller passes in.
 */
package app.referrer.aidl;

import android.os.IBinder;
import android.os.IInterface;

public class ReferrerServiceProxy implements IInterface {

    // 0 when built for the install referrer service, 1 when built with a caller-supplied descriptor
    public final int variant;
    public final IBinder remote;
    public final String descriptor;

    public ReferrerServiceProxy(IBinder iBinder, String str) {
        variant = 1;
        remote = iBinder;
        descriptor = str;
    }

    public ReferrerServiceProxy(IBinder iBinder) {
        variant = 0;
        remote = iBinder;
        descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    /**
     * Returns the wrapped remote binder unchanged, so callers transact on it directly.
     */
    @Override
    public final IBinder asBinder() {
        return remote;
    }

}

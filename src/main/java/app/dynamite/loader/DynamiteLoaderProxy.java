/*
 * Client-side Binder proxy for the IDynamiteLoader interface. Each method takes a Parcel from
 * obtainData, writes its arguments in a fixed order, sends it through transact under a
 * method-specific code, and reads the reply's strong binder back as an IObjectWrapper. The write
 * order, argument types and codes have to match what the remote side reads for that code. The
 * reply parcel is recycled after the binder is read, so callers get only the returned wrapper.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.ParcelHelper;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends com.google.android.gms.internal.common.BinderProxyBase {

    /**
     * Uses code 8 and writes a wrapper, a string, an int and a second wrapper, in that order.
     */
    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper wrapper, String moduleId, int minVersion, IObjectWrapper callback) throws RemoteException {
        Parcel request = obtainData();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(moduleId);
        request.writeInt(minVersion);
        ParcelHelper.writeStrongInterface(request, callback);
        Parcel response = transact(8, request);
        // asInterface returns null when the reply carries a null binder, so callers can receive
        // null.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }

    /**
     * Uses code 4 with a wrapper, a string and an int; the reply is still read as an
     * IObjectWrapper.
     */
    public final IObjectWrapper getModuleVersion(IObjectWrapper wrapper, String moduleId, int minVersion) throws RemoteException {
        Parcel request = obtainData();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(moduleId);
        request.writeInt(minVersion);
        Parcel response = transact(4, request);
        IObjectWrapper callback = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return callback;
    }

    /**
     * Uses code 7; unlike the other methods it ends with a long, not an int.
     */
    public final IObjectWrapper loadModuleIfNewer(IObjectWrapper wrapper, String moduleId, boolean useLatest, long version) throws RemoteException {
        Parcel request = obtainData();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(moduleId);
        // The boolean is sent as an int: true becomes 1, false becomes 0.
        request.writeInt(useLatest ? 1 : 0);
        request.writeLong(version);
        Parcel response = transact(7, request);
        IObjectWrapper callback = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return callback;
    }

    /**
     * Uses code 2 with the same wrapper, string, int layout as code 4.
     */
    public final IObjectWrapper loadModuleLocal(IObjectWrapper wrapper, String moduleId, int version) throws RemoteException {
        Parcel request = obtainData();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(moduleId);
        request.writeInt(version);
        Parcel response = transact(2, request);
        IObjectWrapper callback = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return callback;
    }

    /**
     * Passes the binder and the IDynamiteLoader descriptor string to the base proxy.
     */
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }
}

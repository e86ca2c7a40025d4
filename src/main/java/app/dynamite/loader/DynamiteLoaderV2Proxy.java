/*
 * Client-side Binder proxy for the IDynamiteLoaderV2 interface, with the same pattern as the other
 * loader proxy: each call writes a wrapper, a string, an int and a second wrapper into a Parcel
 * from obtainData, sends it with transact, and turns the reply's strong binder into an
 * IObjectWrapper. Both methods share that layout and differ only in their transaction code, 3 or
 * 2.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.ParcelHelper;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends com.google.android.gms.internal.common.BinderProxyBase {

    public final IObjectWrapper loadModuleWithFallbackV2(IObjectWrapper wrapper, String str, int i, IObjectWrapper wrapper2) throws RemoteException {
        Parcel request_loadParcel = obtainData();
        ParcelHelper.writeStrongInterface(request_loadParcel, wrapper);
        request_loadParcel.writeString(str);
        request_loadParcel.writeInt(i);
        ParcelHelper.writeStrongInterface(request_loadParcel, wrapper2);
        // Code 3 belongs to the V2 descriptor, so it does not reach the same method as code 3
        // would on the other interface.
        Parcel response = transact(3, request_loadParcel);
        IObjectWrapper callback = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return callback;
    }

    public final IObjectWrapper loadModuleLocalV2(IObjectWrapper wrapper, String str, int i, IObjectWrapper wrapper2) throws RemoteException {
        Parcel request_loadParcel = obtainData();
        ParcelHelper.writeStrongInterface(request_loadParcel, wrapper);
        request_loadParcel.writeString(str);
        request_loadParcel.writeInt(i);
        ParcelHelper.writeStrongInterface(request_loadParcel, wrapper2);
        // Code 2 is also used by loadModuleLocal in the other proxy, but the two calls go to
        // different interface descriptors.
        Parcel response = transact(2, request_loadParcel);
        IObjectWrapper callback = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return callback;
    }

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
}

/*
 * Client-side Binder proxy for an advertising-id service. Each call puts the interface token into
 * a fresh Parcel, passes it with a transaction code to the inherited transactAndRead, reads one
 * value from the reply, and recycles the reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BaseProxy implements IAdvertisingIdService {
    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

        // Transaction code 1 requests the id, and the reply carries a single string.
        Parcel reply = transactAndRead(1, parcel);
        String id = reply.readString();
        // transactAndRead hands back the reply without recycling it, so the caller recycles it
        // after reading.
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

        int defaultFlag = AdvertisingConstants.defaultFlag;
        parcel.writeInt(1);

        Parcel reply = transactAndRead(2, parcel);
        // Any nonzero int counts as true, so both 1 and -1 mean tracking is limited.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public AdvertisingIdServiceProxy(IBinder binder) {
        super(binder);
    }
}

/*
 * A local Binder that acts as its own IInterface, returning itself from asBinder.
 */
package app.referrer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ReferrerServiceStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}

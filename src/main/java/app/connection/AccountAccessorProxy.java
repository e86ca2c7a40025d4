/*
 * Client side of a binder interface that fetches an Account from another process: getAccount sends
 * transaction code 2 with a request parcel holding only the interface token, reads a flagged
 * Account from the reply and recycles the reply before returning it.
 */
package app.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy extends com.google.android.gms.internal.common.BinderProxyBase implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        Parcel obtainAndWriteInterfaceToken2 = transact(2, obtainAndWriteInterfaceToken);
        Account createFromParcel = com.google.android.gms.internal.common.ParcelHelper.readFlaggedParcelable(obtainAndWriteInterfaceToken2, Account.CREATOR);
        obtainAndWriteInterfaceToken2.recycle();
        return createFromParcel;
    }
}

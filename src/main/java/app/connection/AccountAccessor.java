/*
 * Defines a binder interface that returns an Account, plus an abstract stub whose asInterface
 * turns an IBinder into an AccountAccessor. It reuses an in-process implementation when there is
 * one and otherwise wraps the binder in a proxy.
 */
package app.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/** Allows google client resolve communication with the account used */
public interface AccountAccessor extends IInterface {

    @NonNull
    Account getAccount() throws RemoteException;

    public abstract static class AccountAccessorStub extends com.google.android.gms.internal.common.BinderStubBase implements AccountAccessor {

        protected AccountAccessorStub() {
            super(null);
        }

        @NonNull
        public static AccountAccessor asInterface(@NonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only if one was registered in this process under
            // this descriptor; a binder from another process gives nothing back here, so the proxy
            // is used.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterface instanceof AccountAccessor) {
                return (AccountAccessor) iInterface;
            } else {
                return new AccountAccessorProxy(binder);
            }
        }
    }
}

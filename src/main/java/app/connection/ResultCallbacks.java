/*
 * Binder interface with a single callback that receives a ConnectionInterface and an optional
 * GetServiceRequest, and may throw RemoteException.
 */
package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallbacks extends IInterface {
	void onResult(@NonNull ConnectionInterface connectionInterface, @Nullable GetServiceRequest connectionRequest) throws RemoteException;
}

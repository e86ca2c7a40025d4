/*
 * Connection result task that finishes a connection once the remote service hands back its binder.
 * canResolve compares the binder's interface descriptor with the client's start-service action and
 * builds the service with createService. It then moves the client to state 4, from state 2 or from
 * state 3. On success it clears the stored failure and calls onConnected. deliverResult passes
 * results to the optional connectionResultListener instead.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectedTask extends ConnectionResultTask {
    public final BaseServiceClient serviceClient;
    @Nullable
    public final IBinder binder;

    @BinderThread
    public ServiceConnectedTask(BaseServiceClient client, int statusCode, IBinder binder, Bundle extras) {
        super(client, statusCode, extras);
        serviceClient = client;
        this.binder = binder;
    }

    @Override
    public final void deliverResult(ConnectionResult result) {
        BaseServiceClient.ConnectionResultListener listener = serviceClient.connectionResultListener;
        if (listener != null)
            listener.onResult(result);
        System.currentTimeMillis();
    }

    @Override
    public final boolean canResolve() {
        try {
            Preconditions.checkNotNull(binder);
            String interfaceDescriptor = binder.getInterfaceDescriptor();
            // A mismatched descriptor makes the task report false without changing any client
            // state.
            if (!serviceClient.getStartServiceAction().equals(interfaceDescriptor)) {
                String expectedDescriptor = String.valueOf(serviceClient.getStartServiceAction());
                String actualDescriptor = String.valueOf(interfaceDescriptor);
                new StringBuilder(34 + expectedDescriptor.length() + actualDescriptor.length());
                return false;
            } else {
                IInterface service = serviceClient.createService(binder);
                if (service != null) {
                    // The move from 2 to 4 is tried first; because of short-circuiting, the move
                    // from 3 to 4 runs only if the first call returns false. If neither succeeds,
                    // the service is not adopted and false is returned.
                    if (BaseServiceClient.setStateIfMatches(serviceClient, 2, 4, service)
                            || BaseServiceClient.setStateIfMatches(serviceClient, 3, 4, service)) {
                        // Clearing the stored result stops a later type 5 message from reporting a
                        // failure left over from before this connection.
                        serviceClient.connectionResult = null;
                        BaseServiceClient.ConnectionCallbacks connectionCallbacks = serviceClient.connectionCallbacks;
                        if (connectionCallbacks != null)
                            connectionCallbacks.onConnected();
                        return true;
                    }
                }
            }

            return false;
        } catch (RemoteException e) {
            return false;
        }

    }
}

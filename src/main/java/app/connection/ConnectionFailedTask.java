/*
 * Connection result task that routes results to the client's connection-failed listener.
 */
package app.connection;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedTask extends ConnectionResultTask {
    public final BaseServiceClient serviceClient;

    /**
     * The null passed to the superclass fills the extras slot; ServiceConnectedTask passes its
     * Bundle in that same position.
     */
    @BinderThread
    public ConnectionFailedTask(BaseServiceClient client, int statusCode) {
        super(client, statusCode, null);
        serviceClient = client;
    }

    @Override
    public final void deliverResult(ConnectionResult result) {
        // The result is handed to the listener unchanged.
        serviceClient.connectionFailedListener.onConnectionFailed(result);
        System.currentTimeMillis();
    }

    @Override
    public final boolean canResolve() {
        // Reports ConnectionResult.RESULT_SUCCESS and returns true.
        serviceClient.connectionFailedListener.onConnectionFailed(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}

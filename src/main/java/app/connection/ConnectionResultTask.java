/*
 * Holds a status code and optional extras received on a binder thread. When its listener is
 * notified, it turns them into a ConnectionResult for the subclass's deliverResult, or it does
 * nothing.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultTask extends ListenerHolder<Boolean> {
    public final BaseServiceClient client;
    public final int errorCode;
    @Nullable
    public final Bundle extras;

    @BinderThread
    public ConnectionResultTask(BaseServiceClient client, int statusCode, Bundle extras) {
        super(client);
        this.client = client;
        this.errorCode = statusCode;
        this.extras = extras;
    }

    /**
     * Consulted only when the status code is 0; returning true means nothing is delivered.
     */
    public abstract boolean canResolve();

    public abstract void deliverResult(ConnectionResult result);

    @Override
    public final void notifyFailure() {
    }

    @Override
    public final void notifyListener() {
        ConnectionResult connectionResult;
        int code = this.errorCode;
        // A nonzero code moves the client to state 1 and reports that code with any PendingIntent
        // found under the pendingIntent key. A zero code reports only when canResolve returns
        // false, using code 8; otherwise the method returns without setting state or delivering.
        if (code != 0) {
            this.client.setState(1, null);
            Bundle bundle = this.extras;
            PendingIntent pendingIntent = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
            connectionResult = new ConnectionResult(code, pendingIntent, null);
        } else if (!canResolve()) {
            this.client.setState(1, null);
            connectionResult = new ConnectionResult(8, null, null);
        } else {
            return;
        }
        deliverResult(connectionResult);
    }
}

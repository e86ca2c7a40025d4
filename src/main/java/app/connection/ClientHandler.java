/*
 * Handles messages on a looper and turns each one posted for a BaseServiceClient into state
 * changes and listener callbacks. Each message carries the client's connection counter in arg1,
 * and a message whose counter no longer matches is discarded. msg.what picks the case: 4 and 5
 * report stored failures, 3 reports a failure with an optional PendingIntent, 6 suspends the
 * connection, and 1, 2 and 7 deliver a ListenerHolder. A ListenerHolder ends with unregister both
 * when it is dropped and when it is delivered normally.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ClientHandler extends com.google.android.gms.internal.common.LooperHandler {
    public final BaseServiceClient owner;

    public ClientHandler(BaseServiceClient Client, Looper looper) {
        super(looper);
        this.owner = Client;
    }

    /**
     * Drops the ListenerHolder in msg.obj: it first reports failure to the holder, then
     * unregisters it. The cast requires obj to be a ListenerHolder.
     */
    public static final void completeDispatch(Message msg) {
        ListenerHolder apiHostActivity = (ListenerHolder) msg.obj;
        apiHostActivity.notifyFailure();
        apiHostActivity.unregister();
    }

    @Override
    public final void handleMessage(Message msg) {
        // A counter that has changed since the message was sent means the message belongs to an
        // earlier attempt. Of the stale messages, only types 1, 2 and 7 carry holders that need
        // releasing; any other stale message is ignored.
        if (owner.connectionCounter.get() != msg.arg1) {
            if (msg.what == 2 || msg.what == 1 || msg.what == 7)
                completeDispatch(msg);
            return;
        }
        // Types 1, 7, 4 and 5 are acted on only while the client is connecting; otherwise the
        // message goes to completeDispatch.
        if ((msg.what == 1 || msg.what == 7 || msg.what == 4 || msg.what == 5) && !owner.isConnecting()) {
            completeDispatch(msg);
        } else if (msg.what == 4) {
            // arg2 carries the status code. Keeping the result on the owner lets a later type 5
            // message report the same failure.
            owner.connectionResult = new ConnectionResult(msg.arg2, null, null);
            // When hasServiceClass holds and the owner's connecting flag is clear, the client
            // moves to state 3 instead of reporting the failure.
            if (BaseServiceClient.hasServiceClass(owner) &&
                    !owner.connecting)
                owner.setState(3, null);
            else {
                ConnectionResult connectionResult = owner.connectionResult != null ? owner.connectionResult : new ConnectionResult(8, null, null);
                owner.connectionFailedListener.onConnectionFailed(connectionResult);
                System.currentTimeMillis();
            }
        } else if (msg.what == 5) {
            // Type 5 reports the result stored on the owner, or a ConnectionResult with code 8
            // when nothing is stored.
            ConnectionResult connectionResult = owner.connectionResult != null ? owner.connectionResult : new ConnectionResult(8, null, null);
            owner.connectionFailedListener.onConnectionFailed(connectionResult);
            System.currentTimeMillis();
        } else if (msg.what == 3) {
            // msg.obj becomes the resolution only when it is a PendingIntent; any other object
            // yields a result with no resolution.
            ConnectionResult connectionResult = new ConnectionResult(msg.arg2, msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null, null);
            owner.connectionFailedListener.onConnectionFailed(connectionResult);
            System.currentTimeMillis();
        } else if (msg.what == 6) {
            // State 5 is set before onConnectionSuspended receives arg2 as its cause;
            // setStateIfMatches is then asked to go from 5 to 1.
            owner.setState(5, null);
            BaseServiceClient.ConnectionCallbacks connectionCallbacks = owner.connectionCallbacks;
            if (connectionCallbacks != null)
                connectionCallbacks.onConnectionSuspended(msg.arg2);
            System.currentTimeMillis();
            BaseServiceClient.setStateIfMatches(owner, 5, 1, null);
        } else {
            // A type 2 message requires a connected client; otherwise its holder is dropped
            // without the listener being called.
            if (msg.what == 2 && !owner.isConnected()) {
                completeDispatch(msg);
                return;
            }
            // The listener is read under the holder's lock and called outside it. If the listener
            // is null, the call is skipped, but the holder is still marked notified and
            // unregistered.
            if (msg.what == 2 || msg.what == 1 || msg.what == 7) {
                ListenerHolder apiHostActivity = (ListenerHolder) msg.obj;
                Object identifier;
                synchronized (apiHostActivity) {
                    identifier = apiHostActivity.listener;
                    if (apiHostActivity.notified) {
                        String description = apiHostActivity.toString();
                        new StringBuilder(47 + description.length());
                    }
                }
                if (identifier != null)
                    try {
                        apiHostActivity.notifyListener();
                    } catch (RuntimeException runtimeException) {
                        // A RuntimeException from the listener leaves handleMessage, so notified
                        // is not set and unregister is not reached for that holder.
                        throw runtimeException;
                    }
                synchronized (apiHostActivity) {
                    apiHostActivity.notified = true;
                }
                apiHostActivity.unregister();
            } else {
                // Any other what value is logged with Log.wtf, and a new Exception supplies the
                // stack trace.
                StringBuilder builder = new StringBuilder(45);
                builder.append("Don't know how to handle message: ");
                builder.append(msg.what);
                Exception exception = new Exception();
                Log.wtf("GmsClient", builder.toString(), exception);
            }
        }
    }
}

/*
 * Receives bind results for a BaseServiceClient. On connect it stores a broker, either local or
 * proxied, under brokerLock and then posts a message tagged with requestId to the client's
 * handler. On disconnect it clears the broker and posts another message. Anything after the lock
 * runs later on the handler's thread.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class BrokerConnectionCallback implements ServiceConnection {
    public final BaseServiceClient connection;
    public final int requestId;

    public BrokerConnectionCallback(BaseServiceClient connection, int requestId) {
        this.connection = connection;
        this.requestId = requestId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // A null binder is never stored; the client is sent a state message instead, and nothing
        // is posted to the handler.
        if (binder == null) {
            BaseServiceClient.sendStateMessage(connection);
            return;
        }
        synchronized (connection.brokerLock) {
            // Use the local implementation when in-process, otherwise a remote proxy
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // queryLocalInterface yields a non-null object only when the broker lives in this
            // process; a result that is not a ResultCallbacks falls back to a proxy that transacts
            // over the binder.
            this.connection.serviceBroker = (queryLocalInterface == null || !(queryLocalInterface instanceof ResultCallbacks)) ? new GmsServiceBrokerProxy(binder) : (ResultCallbacks) queryLocalInterface;
        }
        Handler handler = connection.handler;
        // Message 7 carries requestId as arg1 and a ConnectionFailedTask built with 0, and is
        // posted only after the broker has been published under the lock.
        handler.sendMessage(handler.obtainMessage(7, requestId, -1, new ConnectionFailedTask(connection, 0)));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        BaseServiceClient client;
        synchronized (this.connection.brokerLock) {
            client = this.connection;
            client.serviceBroker = null;
        }
        Handler handler = client.handler;
        // Message 6 carries requestId as arg1 and 1 as arg2, and is posted after serviceBroker is
        // already null.
        handler.sendMessage(handler.obtainMessage(6, requestId, 1));
    }
}

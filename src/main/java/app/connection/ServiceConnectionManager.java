/*
 * Shares one BrokerServiceConnection per ServiceKey among many ServiceConnection listeners.
 * bindService finds or creates that connection under the map's lock, adds the listener, and binds
 * or reports the connection as its state requires. The handler, driven by ServiceHandlerCallback
 * on the given looper, processes message 0, which drops connections with no listeners, and message
 * 1, which reports disconnects. Both classes synchronize on the same connections map.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.service.ServiceBinder;

public final class ServiceConnectionManager extends ConnectionManager {
    public final Context appContext;
    public final long bindTimeoutMillis;
    public final long idleTimeoutMillis;
    /**
     * Every access shown, here and in ServiceHandlerCallback, synchronizes on this map itself.
     */
    @GuardedBy("connectionStatus")
    public final HashMap<ServiceKey, BrokerServiceConnection> connections = new HashMap<>();
    public volatile com.google.android.gms.internal.common.LooperHandler handler;
    public final ServiceBinder pool;

    public ServiceConnectionManager(Context context, Looper looper) {
        ServiceHandlerCallback callback = new ServiceHandlerCallback(this);
        appContext = context.getApplicationContext();
        handler = new com.google.android.gms.internal.common.LooperHandler(looper, callback);
        pool = ServiceBinder.getInstance();
        // Stores 5000 ms for binding and 300000 ms (five minutes) for idle time.
        bindTimeoutMillis = 5000L;
        idleTimeoutMillis = 300000;
    }

    @Override
    public final boolean bindService(ServiceKey key, ServiceConnection serviceConnection, String str, @Nullable Executor executor) {
        boolean isBindCallPending;
        synchronized (connections) {
            BrokerServiceConnection connection = (BrokerServiceConnection) connections.get(key);
            if (connection == null) {
                connection = new BrokerServiceConnection(this, key);
                connection.listeners.put(serviceConnection, serviceConnection);
                connection.bind(str, executor);
                connections.put(key, connection);
            } else {
                // Cancels a pending message 0 for this key so the reused connection is not
                // dropped.
                handler.removeMessages(0, key);
                if (!connection.listeners.containsKey(serviceConnection)) {
                    connection.listeners.put(serviceConnection, serviceConnection);
                    int bindState = connection.bindState;
                    // In state 1 the new listener is told at once with the stored component and
                    // binder. In state 2, which follows an unbind, binding starts again. Any other
                    // state just waits.
                    if (bindState == 1) {
                        serviceConnection.onServiceConnected(connection.componentName, connection.binder);
                    } else if (bindState == 2) {
                        connection.bind(str, executor);
                    }
                } else {
                    // Adding the same listener twice to one connection is rejected.
                    String keyString = key.toString();
                    throw new IllegalStateException(new StringBuilder(keyString.length() + 81).append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(keyString).toString());
                }
            }
            // Read under the lock: true while a bind call is outstanding.
            isBindCallPending = connection.binding;
        }
        return isBindCallPending;
    }
}

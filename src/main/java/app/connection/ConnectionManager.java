/*
 * Process-wide access point for service bindings. getInstance lazily creates one
 * ServiceConnectionManager, and getHandlerThread lazily starts one shared background thread. Both
 * are created under the same static lock, so concurrent first calls get a single object.
 * unbindService removes a caller's connection from the record kept under its service key. When no
 * listeners remain, it posts a delayed message to the manager's handler, so the binding is not
 * torn down within the call itself.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract
class ConnectionManager {

    public static final Object lock = new Object();

    @NonNull
    public static ConnectionManager getInstance(final @NonNull Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Uses the application context and main looper, so the singleton does not keep the
                // caller's own context alive.
                instance = new ServiceConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
            return instance;
        }
    }

    /**
     * @return the shared {@link HandlerThread}, created and started on first use.
     */
    @NonNull
    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            if (handlerThread != null) return handlerThread;

            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            // Started before it is published and returned, so callers can use its looper at once.
            handlerThread.start();
            return handlerThread;
        }
    }

    @Nullable public static ServiceConnectionManager instance;

    @Nullable public static HandlerThread handlerThread;

    public final void unbindService(@NonNull final String packageName, @NonNull final String actionName, final int flag, @NonNull final ServiceConnection conn, final boolean isEnabled) {
        final ServiceKey serviceKey = new ServiceKey(packageName, actionName, flag, isEnabled);
        // This cast throws ClassCastException for any subclass other than
        // ServiceConnectionManager.
        final ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this;
        // Lookup, removal and the emptiness check all happen under the map's lock, so a bind
        // running at the same time cannot slip in between them.
        synchronized (serviceConnectionManager.connections) {
            final BrokerServiceConnection brokerServiceConnection = serviceConnectionManager.connections.get(serviceKey);
            // Unbinding with a key that was never bound is a programming error and fails fast
            // instead of being ignored.
            if (brokerServiceConnection == null) {
                final String string = serviceKey.toString();
                throw new IllegalStateException(new StringBuilder(50 + string.length()).append("Nonexistent connection status for service config: ").append(string).toString());
            }
            // A connection not registered under this key also throws, so a double unbind fails on
            // its second call.
            if (!brokerServiceConnection.listeners.containsKey(conn)) {
                final String string2 = serviceKey.toString();
                throw new IllegalStateException(new StringBuilder(76 + string2.length()).append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=").append(string2).toString());
            }
            brokerServiceConnection.listeners.remove(conn);
            if (brokerServiceConnection.listeners.isEmpty()) {
                // Message 0 carries the key. It fires only after bindTimeoutMillis and only when
                // the last listener has left; what it then does is up to the manager's handler.
                final Message obtainMessage = serviceConnectionManager.handler.obtainMessage(0, serviceKey);
                serviceConnectionManager.handler.sendMessageDelayed(obtainMessage, serviceConnectionManager.bindTimeoutMillis);
            }
        }
    }

    public abstract boolean bindService(final ServiceKey serviceKey, final ServiceConnection serviceConnection, final String s, @Nullable final Executor executor);
}

/*
 * Handles ServiceConnectionManager's messages, each keyed by the ServiceKey in msg.obj and
 * processed under the manager's connections lock. Message 0 drops a connection that has no
 * listeners, unbinding it first if a bind is active. Message 1 reports a disconnect for a
 * connection still in bind state 3. Other codes return false.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;

import app.service.ServiceBinder;

public final class ServiceHandlerCallback implements android.os.Handler.Callback {
    public final ServiceConnectionManager manager;

    public ServiceHandlerCallback(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            // Releases a connection that no longer has any listeners.
            ServiceKey key;
            synchronized (manager.connections) {
                key = (ServiceKey) msg.obj;
                BrokerServiceConnection connection = manager.connections.get(key);
                // A connection that gained a listener after the message was posted is kept.
                if (connection != null && connection.listeners.isEmpty()) {
                    if (connection.binding) {
                        // Removes the pending message 1 before unbinding so no disconnect is
                        // reported for a connection being dropped.
                        connection.clientManager.handler.removeMessages(1, connection.connectionInfo);
                        ServiceConnectionManager serviceConnectionManager = connection.clientManager;
                        ServiceBinder serviceBinder = serviceConnectionManager.pool;
                        serviceBinder.unbind(serviceConnectionManager.appContext, connection);
                        connection.binding = false;
                        // Leaves the object unbound (state 2) before it is taken out of the map.
                        connection.bindState = 2;
                    }
                    manager.connections.remove(key);
                }
            }
            return true;
        } else if (msg.what != 1) {
            return false;
        } else {
            // Reports a disconnect for a connection still stuck in bind state 3.
            synchronized (manager.connections) {
                ServiceKey key2 = (ServiceKey) msg.obj;
                BrokerServiceConnection connection2 = manager.connections.get(key2);
                if (connection2 != null && connection2.bindState == 3) {
                    StringBuilder logBuilder = new StringBuilder(String.valueOf(key2).length() + 47);
                    Exception exception = new Exception();
                    ComponentName componentName = connection2.componentName;
                    if (componentName == null) {
                        Objects.requireNonNull(key2);
                        componentName = null;
                    }
                    // Without a known component, one is built from the key's action with class
                    // name "unknown"; a key with a null action fails the check here.
                    if (componentName == null) {
                        String action = key2.action;
                        Preconditions.checkNotNull(action);
                        componentName = new ComponentName(action, "unknown");
                    }
                    connection2.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }
}

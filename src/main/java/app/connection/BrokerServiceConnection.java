/*
 * Shares one service binding for a single ServiceKey among several ServiceConnection listeners
 * held by a ServiceConnectionManager. bind resolves an intent, binds through the manager's
 * ServiceBinder and schedules a delayed message keyed by the ServiceKey. The connect and
 * disconnect callbacks cancel that message, record the binder and component, and pass the event to
 * every listener. Both callbacks hold the manager's connections lock while doing so.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import app.service.ServiceBinder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BrokerServiceConnection implements ServiceConnection {
    public final ServiceKey connectionInfo;
    /**
     * Its values are ServiceConnections, and each one receives the connect and disconnect events
     * this object gets.
     */
    public final HashMap listeners;
    public final ServiceConnectionManager clientManager;
    public int bindState;
    public ComponentName componentName;
    public boolean binding;
    @Nullable
    public IBinder binder;

    public BrokerServiceConnection(ServiceConnectionManager clientManager, ServiceKey connectionInfo) {
        this.clientManager = clientManager;
        this.connectionInfo = connectionInfo;
        this.listeners = new HashMap();
        // bindState is 2 at construction and after a failed bind or a disconnect, 3 while a bind
        // is pending, and 1 once connected.
        this.bindState = 2;
    }

    public final void bind(String logTag, @Nullable Executor executor) {
        bindState = 3;
        ServiceConnectionManager clientManager = this.clientManager;
        ServiceBinder pool = clientManager.pool;
        Context appContext = clientManager.appContext;
        ServiceKey connectionInfo = this.connectionInfo;
        Intent intent = null;
        if (connectionInfo.packageName != null) {
            // Only a trusted key asks the content provider first. A null result, an
            // IllegalArgumentException or a bundle without an intent leaves intent null, so the
            // static intent below is used.
            if (connectionInfo.trusted) {
                // Ask the content provider to resolve the service intent
                Bundle bundle = new Bundle();
                bundle.putString("serviceActionBundleKey", connectionInfo.packageName);
                Bundle resultIntentBundle = null;
                try {
                    resultIntentBundle = appContext.getContentResolver().call(ServiceKey.CONTENT_URI, "serviceIntentCall", null, bundle);
                } catch (IllegalArgumentException e) {
                    "Dynamic intent resolution failed: ".concat(e.toString());
                }
                if (resultIntentBundle != null) {
                    intent = (Intent) resultIntentBundle.getParcelable("serviceResponseIntentKey");
                }
                if (intent == null) {
                    String name = String.valueOf(connectionInfo.packageName);
                    if (name.length() != 0) {
                        "Dynamic lookup for intent failed for action: ".concat(name);
                    }
                }
            }
            if (intent == null) {
                String packageName = connectionInfo.packageName;
                intent = new Intent(packageName).setPackage(connectionInfo.action);
            }
        } else {
            // Without a package name, the intent has no component set.
            intent = new Intent().setComponent(null);
        }
        // The result is kept in binding and decides whether to arm the delayed message or roll the
        // state back.
        binding = pool.bindInternal(appContext, logTag, intent, this, connectionInfo.version, executor);
        boolean bound = binding;
        if (bound) {
            // Message 1 is keyed by connectionInfo, so removeMessages(1, connectionInfo) in the
            // callbacks cancels exactly this connection's pending message; it fires after
            // idleTimeoutMillis if no callback arrives first.
            Message message = clientManager.handler.obtainMessage(1, connectionInfo);
            Handler handler = clientManager.handler;
            long timeout = clientManager.idleTimeoutMillis;
            handler.sendMessageDelayed(message, timeout);
            return;
        }
        // On failure the state returns to 2 and an unbind is still attempted; any
        // IllegalArgumentException from it is swallowed, so bind itself never throws here.
        bindState = 2;
        try {
            ServiceConnectionManager manager = this.clientManager;
            manager.pool.unbind(manager.appContext, this);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceConnectionManager clientManager = this.clientManager;
        synchronized (clientManager.connections) {
            // Cancels the message armed by bind before the binder is published to listeners.
            clientManager.handler.removeMessages(1, this.connectionInfo);
            this.binder = binder;
            this.componentName = name;
            Iterator it = listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(name, binder);
            }
            // The state changes to 1 only after every listener has been told, all while the lock
            // is held.
            this.bindState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceConnectionManager clientManager = this.clientManager;
        synchronized (clientManager.connections) {
            clientManager.handler.removeMessages(1, this.connectionInfo);
            // The binder is cleared but the component name is still recorded, so it shows which
            // service went away.
            this.binder = null;
            this.componentName = name;
            Iterator it = listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(name);
            }
            this.bindState = 2;
        }
    }
}

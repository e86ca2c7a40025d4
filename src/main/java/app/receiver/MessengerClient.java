/*
 * Owns one binding to a remote service and the requests sent over it. The first request starts
 * binding and schedules a TaskRunnable for 30 seconds later. Requests that arrive while binding
 * wait in the queue, and once bound each one posts an EnqueueRunnable to the manager's executor.
 * Replies reach ReplyHandler on the main looper. Any failure moves the client to state 4, unbinds,
 * and fails every queued and pending request with the same error. After that, enqueue returns
 * false, so ClientManager builds a new client.
 */
package app.receiver;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.google.android.gms.cloudmessaging.zzq;

import app.connection.Preconditions;
import app.service.ServiceBinder;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class MessengerClient implements ServiceConnection {
    public final ClientManager manager;
    @GuardedBy("this")
    public final ArrayDeque queue;
    @GuardedBy("this")
    public final SparseArray<BaseResponse<?>> pendingRequests;
    public final Messenger messenger;
    public ServiceMessenger serviceMessenger;
    // 0 idle, 1 binding, 2 bound, 3 unbinding, 4 disconnected
    @GuardedBy("this")
    public int state;

    public MessengerClient(ClientManager manager) {
        this.state = 0;
        this.manager = manager;
        // Replies are handled on the main looper, and ReplyHandler locks this client before
        // touching pendingRequests.
        Handler handler = new com.google.android.gms.internal.common.LooperHandler(Looper.getMainLooper(), new ReplyHandler(this));
        this.messenger = new Messenger(handler);
        this.queue = new ArrayDeque();
        this.pendingRequests = new SparseArray();
    }

    public final synchronized void unbindIfIdle() {
        // Unbinds only when the client is bound and nothing is queued or pending. State 3 makes
        // later enqueue calls return false, so new requests go to a new client.
        if (this.state == 2 && this.queue.isEmpty() && this.pendingRequests.size() == 0) {
            Log.isLoggable("MessengerIpcClient", 2);
            this.state = 3;
            ServiceBinder.getInstance().unbind(this.manager.context, this);
        }
    }

    public final synchronized void failAll(int code, @Nullable String message, @Nullable Throwable throwable) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String str = "Disconnected: ";
            String valueOf = String.valueOf(message);
            String concat = valueOf.length() != 0 ? str.concat(valueOf) : new String(str);
        }
        int i = this.state;
        // Failing a client that never started binding is an error. State 3 moves to 4 because the
        // connection is already being released, and state 4 is left as it is.
        if (i == 0) {
            throw new IllegalStateException();
        } else if (i != 1 && i != 2) {
            if (i == 3) {
                this.state = 4;
            }
        } else {
            Log.isLoggable("MessengerIpcClient", 2);
            this.state = 4;
            ServiceBinder.getInstance().unbind(this.manager.context, this);
            // A single error object is given to every outstanding request.
            final zzq failure = new zzq(code, message, throwable);
            Iterator it = this.queue.iterator();
            while (it.hasNext()) {
                ((BaseResponse) it.next()).fail(failure);
            }
            this.queue.clear();
            for (int i2 = 0; i2 < this.pendingRequests.size(); i2++) {
                ((BaseResponse) this.pendingRequests.valueAt(i2)).fail(failure);
            }
            this.pendingRequests.clear();
        }
    }

    public final synchronized boolean enqueue(final BaseResponse<?> request) {
        int i = this.state;
        boolean z = true;
        if (i == 0) {
            this.queue.add(request);
            Preconditions.checkState(this.state == 0);
            Log.isLoggable("MessengerIpcClient", 2);
            this.state = 1;
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
            intent.setPackage("com.google.android.gms");
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE. If bind returns false, everything queued
                // fails at once; a SecurityException has the same effect, with its cause attached.
                if (!ServiceBinder.getInstance().bind(this.manager.context, intent, this, 1)) {
                    fail(0, "Unable to bind to service");
                } else {
                    final ClientManager clientManager = this.manager;
                    clientManager.executor.schedule(new TaskRunnable(this, 0), 30, TimeUnit.SECONDS);
                }
            } catch (SecurityException e) {
                failAll(0, "Unable to bind to service", e);
            }
        } else if (i != 1) {
            if (i != 2) {
                // States 3 and 4 refuse the request; the caller must use a fresh client.
                z = false;
            } else {
                this.queue.add(request);
                manager.executor.execute(new EnqueueRunnable(this, 0));
                return z;
            }
        } else {
            this.queue.add(request);
            z = true;
            return z;
        }
        return z;
    }

    @Override // android.content.ServiceConnection
    @MainThread
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Log.isLoggable("MessengerIpcClient", 2);
        ClientManager clientManager = this.manager;
        // The binder is handed to the manager's executor rather than handled on the main thread.
        clientManager.executor.execute(new ResultRunnable(this, service));
    }

    @Override // android.content.ServiceConnection
    @MainThread
    public final void onServiceDisconnected(ComponentName name) {
        Log.isLoggable("MessengerIpcClient", 2);
        ClientManager clientManager = this.manager;
        // Disconnect handling is also moved onto the executor.
        clientManager.executor.execute(new CallbackRunnable(this, 0));
    }

    public final synchronized void fail(int code, @Nullable String message) {
        failAll(code, message, null);
    }
}

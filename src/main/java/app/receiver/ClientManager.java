/*
 * Gives the process one shared entry point for requests. Each request is handed to the current
 * MessengerClient, and the request's task is returned. When a client refuses new work, it is
 * replaced. The single instance is built lazily, with a one-thread scheduled executor that clients
 * use for timeouts and connection callbacks. Only the application context is kept, so the instance
 * outlives any activity it was created from.
 */
package app.receiver;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.tasks2.Task;
import thread.DialogDismissListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class ClientManager {
    @GuardedBy("MessengerIpcClient.class")
    @Nullable
    public static ClientManager instance;
    @GuardedBy("this")
    public MessengerClient client = new MessengerClient(this);
    public final Context context;
    public final ScheduledExecutorService executor;
    @GuardedBy("this")
    public int nextId;

    /**
     * The method and its inner block both lock ClientManager.class, so at most one instance is
     * ever created.
     */
    public static synchronized ClientManager getInstance(Context context2) {
        ClientManager clientManager;
        synchronized (ClientManager.class) {
            if (instance == null) {
                instance = new ClientManager(context2, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new DialogDismissListener("MessengerIpcClient"))));
            }
            clientManager = instance;
        }
        return clientManager;
    }

    @VisibleForTesting
    public ClientManager(Context context2, ScheduledExecutorService executor2) {
        this.nextId = 1;
        this.executor = executor2;
        this.context = context2.getApplicationContext();
    }

    public final synchronized <T> Task<T> send(BaseResponse<T> request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(request);
            new StringBuilder(valueOf.length() + 9);
        }
        // A client that can no longer accept requests is replaced by a fresh one.
        if (!this.client.enqueue(request)) {
            this.client = new MessengerClient(this);
            this.client.enqueue(request);
        }
        // The task completes when a reply or a failure resolves the request's completion source.
        return request.completionSource.task;
    }
}

/*
 * Sends requests to the com.google.android.gms package and matches replies to callers by request
 * id. sendRequest takes a process-wide id, registers a TaskCompletionSource under it, then
 * delivers the intent by messenger or, failing that, by broadcast or service start. handleResponse
 * removes the source for an id and completes it, while a scheduled CallbackRunnable fails it after
 * 30 seconds.
 */
package app.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.internal.common.PendingIntentFlags;
import app.tasks2.Task;
import app.tasks2.TaskCompletionSource;

public final class RpcClient {
    /**
     * Captures the id (no pipes) and the remainder, skipping one optional colon: "|ID|7|:abc"
     * gives "7" and "abc".
     */
    public static final Pattern idPattern = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");

    public final Context context;
    public final TransportDetector transport;
    public Messenger localMessenger;
    public MessengerParcelable messengerWrapper;
    public Messenger remoteMessenger;
    public final ScheduledThreadPoolExecutor executor;


    /**
     * Static and incremented under the class lock, so ids are unique across instances: the first
     * request gets "0", the next "1".
     */
    public static int nextId;
    @GuardedBy("responseCallbacks")
    public final SimpleArrayMap<String, TaskCompletionSource<Bundle>> responseCallbacks =
            new SimpleArrayMap<>();
    public static PendingIntent placeholderIntent;

    public RpcClient(@NonNull Context context) {
        this.context = context;
        this.transport = new TransportDetector(context);
        // Replies reach this messenger's handler on the main looper, so they are handled on the
        // main thread.
        this.localMessenger = new Messenger(new GetServiceRequest(this, Looper.getMainLooper()));
        // A single worker thread that may exit after 60 idle seconds, so no thread is held between
        // requests.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;
    }

    @AnyThread
    public final Task<Bundle> sendRequest(Bundle extras) {
        String requestId;
        synchronized (RpcClient.class) {
            int id = nextId++;
            requestId = Integer.toString(id);
        }

        TaskCompletionSource<Bundle> taskCompletionSource = new TaskCompletionSource<>();
        // Registering before sending lets a fast reply find its callback.
        synchronized (this.responseCallbacks) {
            responseCallbacks.put(requestId, taskCompletionSource);
        }

        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        // Transport type 2 picks the token-request action here and broadcast delivery below; every
        // other type uses the register action and startService.
        if (this.transport.getTransportType() == 2) {
            intent.setAction("com.google.iid.TOKEN_REQUEST");
        } else {
            intent.setAction("com.google.android.c2dm.intent.REGISTER");
        }

        intent.putExtras(extras);
        PendingIntent placeholderPendingIntent;
        synchronized (RpcClient.class) {
            if (RpcClient.placeholderIntent == null) {
                Intent placeholderTarget = new Intent();
                placeholderTarget.setPackage("com.google.example.invalidpackage");
                RpcClient.placeholderIntent = PendingIntent.getBroadcast(context, 0, placeholderTarget,
                        PendingIntentFlags.FLAG_IMMUTABLE);
            }

            placeholderPendingIntent = RpcClient.placeholderIntent;
        }

        intent.putExtra("app", placeholderPendingIntent);
        // Tags the request with its id, e.g. id 7 gives "|ID|7|", the shape idPattern matches.
        intent.putExtra("kid", new StringBuilder(5 + String.valueOf(requestId).length()).append("|ID|").append(requestId).append("|").toString());
        if (Log.isLoggable("Rpc", 3)) {
            String extrasString = String.valueOf(intent.getExtras());
            new StringBuilder(8 + extrasString.length());
        }

        intent.putExtra("google.messenger", this.localMessenger);
        // Set once a messenger has taken the request, so no broadcast or service call is needed
        boolean sent = false;
        // The remote messenger is tried before the wrapped one; a RemoteException leaves sent
        // false so delivery falls back below.
        if (this.remoteMessenger != null || this.messengerWrapper != null) {
            Message message = Message.obtain();
            message.obj = intent;

            try {
                Messenger messenger = this.remoteMessenger;
                if (messenger != null) {
                    messenger.send(message);
                } else {
                    Messenger wrappedMessenger = this.messengerWrapper.messenger;
                    Objects.requireNonNull(wrappedMessenger);
                    wrappedMessenger.send(message);
                }

                sent = true;
            } catch (RemoteException e) {
                if (Log.isLoggable("Rpc", 3)) {
                    ;
                }
            }
        }

        if (!sent) {
            if (this.transport.getTransportType() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }

        // Fails the request with a timeout unless a response arrives within 30 seconds
        ScheduledFuture<?> scheduleResult = this.executor.schedule(new CallbackRunnable(taskCompletionSource, 1), 30L, TimeUnit.SECONDS);
        // RequestTimeoutTask runs on the completing thread with this client, the id and the
        // timeout future, whichever way the task completes.
        taskCompletionSource.task.addOnCompleteListener(Runnable::run, new RequestTimeoutTask(this, requestId, scheduleResult));
        return taskCompletionSource.task;
    }

    public final void handleResponse(String requestId, @Nullable Bundle args) {
        synchronized (this.responseCallbacks) {
            // Removal means a second reply for the same id finds no callback and is ignored.
            TaskCompletionSource<Bundle> responseCallback = responseCallbacks.remove(requestId);
            if (responseCallback == null) {
                String idString = String.valueOf(requestId);
                if (idString.length() != 0) {
                    "Missing callback for ".concat(idString);
                }
            } else {
                responseCallback.setResult(args);
            }
        }
    }
}

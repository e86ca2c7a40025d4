/*
 * Runs when an RPC task completes, whether it succeeds or fails. It removes that task's entry from
 * the owner's shared responseCallbacks map while holding the map's lock, then cancels the
 * scheduled timeout.
 */
package app.receiver;

import app.tasks2.OnCompleteListener;
import app.tasks2.Task;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class RequestTimeoutTask implements OnCompleteListener {
    public final RpcClient owner;
    public final String key;
    public final ScheduledFuture future;

    // Drops the pending callback and cancels its timeout once the task completes.
    @Override // app.tasks2.OnCompleteListener
    public final void onComplete(Task task) {
        RpcClient owner = this.owner;
        String key = this.key;
        Future future = this.future;
        synchronized (owner.responseCallbacks) {
            owner.responseCallbacks.remove(key);
        }
        // Passing false means a timeout that has already started is not interrupted, and
        // cancelling one that has already finished has no effect.
        future.cancel(false);
    }

    public RequestTimeoutTask(RpcClient owner, String key, ScheduledFuture future) {
        this.owner = owner;
        this.key = key;
        this.future = future;
    }
}

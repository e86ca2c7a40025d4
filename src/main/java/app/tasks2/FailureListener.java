/*
 * Passes the cancellation of a finished task on to a Cancelable, using a chosen executor. dispatch
 * ignores tasks that are not canceled. For a canceled task it checks under the lock that a
 * listener is set, then posts a job that checks again under the same lock before calling cancel.
 */
package app.tasks2;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;


public final class FailureListener<TResult> implements CompletionDispatcher<TResult> {

    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public Cancelable listener;

    public FailureListener(@NonNull Executor executor, @NonNull Cancelable listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(@NonNull Task<TResult> task) {
        if (task.isCanceled()) {
            synchronized(this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // The listener field is public and mutable, so it is read again inside the job, which
            // may run later on another thread.
            this.executor.execute(() -> {
                synchronized (this.lock) {
                    if (this.listener != null) {
                        this.listener.cancel();
                    }
                }
            });
        }
    }

}

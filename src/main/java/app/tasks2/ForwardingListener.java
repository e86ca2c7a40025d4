/*
 * Passes a failed task's exception to a FailureCallback on a chosen executor. Here a task counts
 * as failed when it is neither successful nor canceled, and dispatch skips every other task. The
 * listener is checked under the lock before posting and checked again inside the posted job.
 */
package app.tasks2;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import java.util.Objects;

public final class ForwardingListener<TResult> implements CompletionDispatcher<TResult> {

    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public FailureCallback listener;

    public ForwardingListener(@NonNull Executor executor, @NonNull FailureCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(@NonNull Task<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized(this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(() -> {
                synchronized (this.lock) {
                    if (this.listener != null) {
                        // requireNonNull throws NullPointerException on the executor thread if a
                        // failed task reports no exception.
                        this.listener.fail(Objects.requireNonNull(task.getException()));
                    }
                }
            });
        }
    }

}

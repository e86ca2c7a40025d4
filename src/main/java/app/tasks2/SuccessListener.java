/*
 * Hands a finished task to an OnCompleteListener on a chosen executor, and dispatch does this for
 * success, failure and cancellation alike. It skips posting when no listener is set, and checks
 * again inside the job under the same lock.
 */
package app.tasks2;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;


public final class SuccessListener<TResult> implements CompletionDispatcher<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public OnCompleteListener<TResult> listener;

    public SuccessListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(@NonNull Task<TResult> task) {
        synchronized(this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(() -> {
            synchronized (this.lock) {
                if (this.listener != null) {
                    // onComplete runs while the lock is held, so a slow listener delays any other
                    // thread that synchronizes on this lock.
                    this.listener.onComplete(task);
                }
            }
        });
    }
}

/*
 * Delivers a finished task's result to one success callback on a given executor, and ignores tasks
 * that failed or were canceled.
 */
package app.tasks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class OnSuccessDispatcher<TResult>
        implements CompletionDispatcher<TResult> {

    public final Object lock = new Object();
    public final Executor executor;

    @GuardedBy("mLock")
    @Nullable
    public SuccessCallback<? super TResult> listener;

    public OnSuccessDispatcher(
            @NonNull Executor executor, @NonNull SuccessCallback<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(@NonNull Task<TResult> task) {
        if (task.isSuccessful()) {
            // A missing listener is caught before posting, so no work is scheduled for it.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(() -> {
                // The callback runs while holding lock. The listener is checked again because the
                // public field can change between posting and running.
                synchronized (lock) {
                    if (listener != null) {
                        listener.onSuccess(task.getResult());
                    }
                }
            });
        }
    }
}

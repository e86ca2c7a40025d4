/*
 * Holds the single outcome of an asynchronous operation, which is a result, an exception or a
 * cancellation, and feeds it to queued listeners and continuations. Completion state lives under
 * lock, while canceled is volatile so isCanceled can read it without locking. Every add method
 * enqueues its wrapper and then calls notifyCompletion, so a listener added after completion still
 * runs. Each completer marks the task complete once and drains the queue after releasing the lock.
 */
package app.tasks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.connection.Preconditions;

public final class ResultTask<TResult> extends Task<TResult> {

    public final Object lock = new Object();
    public final ListenerQueue<TResult> dispatcher = new ListenerQueue<>();

    @GuardedBy("mLock")
    public boolean completed;
    /**
     * Written only while holding lock, but read without it by isCanceled.
     */
    public volatile boolean canceled;
    @GuardedBy("mLock")
    @Nullable
    public TResult result;
    @GuardedBy("mLock")
    public Exception exception;

    @Override
    public TResult getResult() {
        synchronized (lock) {
            // Checks run in a fixed order: an unfinished task fails the state check, then
            // cancellation is reported, then a stored exception is wrapped in
            // RuntimeExecutionException. Only after these is result returned, and it may be null.
            Preconditions.checkStateWithMessage(completed, "Task is not yet complete");
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResultOrThrow(
            @NonNull Class<X> exceptionType) throws X {
        synchronized (lock) {
            Preconditions.checkStateWithMessage(completed, "Task is not yet complete");
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // A matching stored exception is rethrown unwrapped. Asking for IOException with a
            // stored FileNotFoundException throws that exception itself, while a stored
            // IllegalStateException is wrapped below. A null exception never matches.
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Canceled and failed tasks are complete but not successful.
            return completed && !canceled && exception == null;
        }
    }

    @Override
    public Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull Cancelable listener) {
        dispatcher.enqueue(new FailureListener<>(executor, listener));
        notifyCompletion();
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull FailureCallback listener) {
        dispatcher.enqueue(new ForwardingListener<>(executor, listener));
        notifyCompletion();
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        // Without an executor, callbacks go to ExecutorHolder.mainExecutor; continueWith and
        // onSuccessTask fall back the same way.
        return addOnCompleteListener(ExecutorHolder.mainExecutor, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        dispatcher.enqueue(new SuccessListener<>(executor, listener));
        notifyCompletion();
        return this;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            @NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(ExecutorHolder.mainExecutor, continuation);
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            @NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // A fresh task is created for each call, handed to the queued runner, and returned before
        // this task has to be finished.
        ResultTask<TContinuationResult> task = new ResultTask<>();
        dispatcher.enqueue(new ContinuationRunner<>(executor, continuation, task));
        notifyCompletion();
        return task;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            @NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        ResultTask<TContinuationResult> task = new ResultTask<>();
        dispatcher.enqueue(new TaskContinuationRunner<>(executor, continuation, task));
        notifyCompletion();
        return task;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            @NonNull ContinuationFunction<TResult, TContinuationResult> continuation) {
        return onSuccessTask(ExecutorHolder.mainExecutor, continuation);
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull Executor executor, ContinuationFunction<TResult, TContinuationResult> continuation) {
        ResultTask<TContinuationResult> task = new ResultTask<>();
        dispatcher.enqueue(new ContinuationTask<>(executor, continuation, task));
        notifyCompletion();
        return task;
    }

    @Override
    @Nullable
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull SuccessCallback<? super TResult> listener) {
        // Success listeners are wrapped in OnSuccessDispatcher, which skips tasks that did not
        // succeed.
        dispatcher.enqueue(new OnSuccessDispatcher<>(executor, listener));
        notifyCompletion();
        return this;
    }

    public void setException(@NonNull Exception exception) {
        // The null check runs before locking, so a null argument leaves the task untouched.
        Preconditions.checkNotNullWithMessage(exception, "Exception must not be null");
        synchronized (lock) {
            // A second completion is an error here; trySetCanceled and the try methods in
            // TaskCompletionSource return false instead.
            if (completed) {
                throw DuplicateTaskCompletionException.of(this);
            }
            completed = true;
            this.exception = exception;
        }
        // The queue is processed after this task's lock is released.
        dispatcher.drain(this);
    }

    public void setResult(@Nullable TResult result) {
        synchronized (lock) {
            if (completed) {
                throw DuplicateTaskCompletionException.of(this);
            }
            completed = true;
            this.result = result;
        }
        dispatcher.drain(this);
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            // Cancellation stores no exception, so getException stays null for a canceled task.
            canceled = true;
        }
        dispatcher.drain(this);
        return true;
    }

    public void notifyCompletion() {
        synchronized (lock) {
            // Before completion there is nothing to deliver, and the queued entry waits for the
            // drain done by the completing call.
            if (!completed) {
                return;
            }
        }
        dispatcher.drain(this);
    }
}

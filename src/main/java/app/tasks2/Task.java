/*
 * Defines the read side of an asynchronous result: state queries, result access, listener
 * registration and chaining into new tasks. Subclasses must implement the state queries, result
 * access, the failure and success listeners and getException. The other registration and chaining
 * methods throw UnsupportedOperationException unless overridden, as ResultTask does for each of
 * them. Every add method returns a task so calls can be chained.
 */
package app.tasks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    /**
     * Callers should check isComplete first; ResultTask fails on an unfinished task and throws for
     * cancellation or failure.
     */
    public abstract TResult getResult();

    /**
     * Lets a caller receive a chosen exception type directly instead of a wrapped one.
     */
    public abstract <X extends Throwable> TResult getResultOrThrow(
            @NonNull Class<X> exceptionType) throws X;

    public abstract Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull FailureCallback listener);

    /**
     * The default throws, so a subclass that does not override it rejects canceled listeners.
     */
    public Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull Cancelable listener){
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
    }

    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener){
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener){
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public abstract Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull SuccessCallback<? super TResult> listener);

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            @NonNull Continuation<TResult, TContinuationResult> continuation){
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation){
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    /**
     * The continuation returns a task rather than a plain value.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation){
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            @NonNull ContinuationFunction<TResult, TContinuationResult> continuation){
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull Executor executor, ContinuationFunction<TResult, TContinuationResult> continuation){
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    @Nullable
    public abstract Exception getException();
}

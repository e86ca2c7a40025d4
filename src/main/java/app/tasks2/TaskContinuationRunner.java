package app.tasks2;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

/**
 * continueWithTask: once the source completes, runs the continuation on the executor and gives
 * the result task the outcome of the task the continuation returns.
 */
public final class TaskContinuationRunner<TResult, TContinuationResult>
        implements CompletionDispatcher<TResult>, SuccessCallback<TContinuationResult>, FailureCallback, Cancelable {
    public final Executor executor;
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final ResultTask<TContinuationResult> task;

    public TaskContinuationRunner(@NonNull Executor executor,
                                  @NonNull Continuation<TResult, Task<TContinuationResult>> continuation,
                                  @NonNull ResultTask<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void dispatch(@NonNull Task<TResult> source) {
        executor.execute(() -> {
            Task<TContinuationResult> next;
            try {
                next = continuation.then(source);
            } catch (RuntimeExecutionException e) {
                fail(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                fail(e);
                return;
            }
            if (next == null) {
                fail(new NullPointerException("Continuation returned null"));
                return;
            }
            next.addOnSuccessListener(ExecutorHolder.directExecutor, this);
            next.addOnFailureListener(ExecutorHolder.directExecutor, this);
            next.addOnCanceledListener(ExecutorHolder.directExecutor, this);
        });
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        task.setResult(result);
    }

    @Override
    public final void fail(@NonNull Exception exception) {
        task.setException(exception);
    }

    @Override
    public final void cancel() {
        task.trySetCanceled();
    }
}

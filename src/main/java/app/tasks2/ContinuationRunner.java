package app.tasks2;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

/**
 * continueWith: once the source completes, runs the continuation on the executor and completes
 * the result task with its value or its exception. A canceled source cancels the result task.
 */
public final class ContinuationRunner<TResult, TContinuationResult> implements CompletionDispatcher<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final ResultTask<TContinuationResult> task;

    public ContinuationRunner(@NonNull Executor executor,
                              @NonNull Continuation<TResult, TContinuationResult> continuation,
                              @NonNull ResultTask<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void dispatch(@NonNull Task<TResult> source) {
        executor.execute(() -> {
            if (source.isCanceled()) {
                task.trySetCanceled();
                return;
            }
            TContinuationResult result;
            try {
                result = continuation.then(source);
            } catch (RuntimeExecutionException e) {
                task.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
    }
}

/*
 * Runs a continuation function on a given executor after a source task finishes, then settles its
 * own ResultTask from the task that the function returns. dispatch calls transform with the source
 * result on that executor. A RuntimeExecutionException becomes a failure, a CancellationException
 * becomes a cancellation, and any other exception becomes a failure. When the function returns a
 * task, this object adds itself as that task's success, failure and cancel listener, so onSuccess,
 * fail and cancel pass that task's outcome into the held ResultTask.
 */
package app.tasks2;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.RuntimeExecutionException;
import java.util.concurrent.CancellationException;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult>
        implements SuccessCallback<TContinuationResult>,
        FailureCallback, Cancelable, CompletionDispatcher {

    public final Executor executor;
    public final ContinuationFunction<TResult, TContinuationResult> continuation;
    public final ResultTask<TContinuationResult> task;

    public ContinuationTask(@NonNull Executor executor,
                            @NonNull ContinuationFunction<TResult, TContinuationResult> continuation,
                            @NonNull ResultTask<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void cancel() {
        task.trySetCanceled();
    }

    @Override
    public final void fail(@NonNull Exception exception) {
        task.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        task.setResult(result);
    }

    @Override
    public final void dispatch(@NonNull Task task) {
        //Передаёт завершённую задачу на исполнитель продолжения
        executor.execute(() -> {
            Task<TContinuationResult> next;
            try {
                // getResult throws for a failed or canceled source; both end the chain here.
                next = continuation.transform((TResult) task.getResult());
            } catch (RuntimeExecutionException e) {
                // Unwraps the cause so the chained task sees the exception that ended the source;
                // when the cause is null or not an Exception, the wrapper itself is reported.
                fail(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (CancellationException e) {
                cancel();
                return;
            } catch (Exception e) {
                fail(e);
                return;
            }
            // Reports a null result as a failure of the chained task instead of letting the
            // listener calls below throw inside the executor job.
            if (next == null) {
                fail(new NullPointerException("Continuation returned null"));
                return;
            }
            // The direct executor forwards the inner task's outcome on whichever thread completes
            // it, with no extra executor hop.
            next.addOnSuccessListener(ExecutorHolder.directExecutor, this);
            next.addOnFailureListener(ExecutorHolder.directExecutor, this);
            next.addOnCanceledListener(ExecutorHolder.directExecutor, this);
        });
    }
}

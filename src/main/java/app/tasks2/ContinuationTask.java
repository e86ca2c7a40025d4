package app.tasks2;

import androidx.annotation.NonNull;

import com.google.android.gms.measurement.internal.n1_2;

import java.util.concurrent.Executor;

/**
 * Adapts callbacks into the state of task: success sets its result, failure sets its exception,
 * cancel calls trySetCanceled. Nothing is computed here except dispatch.
 */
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
        executor.execute(new n1_2(this, task, 2));
    }
}

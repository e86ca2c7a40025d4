/*
 * Receives a task's value; ContinuationTask implements it to settle its own task.
 */
package app.tasks2;

public interface SuccessCallback<TResult> {
    void onSuccess(TResult result);
}

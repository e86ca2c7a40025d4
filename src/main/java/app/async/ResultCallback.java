package app.async;

/**
 * Receives a TaskResult whose value type is T.
 */
public interface ResultCallback<T> {
    /**
     * Called with the result.
     */
    void onResult(TaskResult<T> result);
}

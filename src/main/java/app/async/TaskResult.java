package app.async;

/**
 * The result of a finished task whose value type is T, as handed to a ResultCallback.
 */
public interface TaskResult<T> {
}

/*
 * Combines success, failure and cancel callbacks into one listener type.
 */
package app.tasks2;

public interface CompletionListener<T> extends SuccessCallback<T>, FailureCallback, Cancelable {
}

/*
 * Computes a value from a finished task and may throw any exception.
 */
package app.tasks2;

import androidx.annotation.NonNull;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}

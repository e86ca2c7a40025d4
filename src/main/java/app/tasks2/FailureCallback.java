/*
 * Receives the exception that ended a task; ContinuationTask implements it.
 */
package app.tasks2;

import androidx.annotation.NonNull;

public interface FailureCallback {
    void fail(@NonNull Exception exception);
}

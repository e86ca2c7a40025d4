// Stand-in for play-services-tasks' exception of the same name, which the app's own Task clone
// (app.tasks2) throws; the library itself is not used.
package com.google.android.gms.tasks;

/** Thrown by getResult() of a task that failed; the cause is the task's exception. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}

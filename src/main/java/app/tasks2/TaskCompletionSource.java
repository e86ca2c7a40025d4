/*
 * Producer-side handle that owns one ResultTask and completes it, while consumers read task. The
 * set methods delegate and throw on a second completion, and the try methods return false instead.
 */
package app.tasks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.connection.Preconditions;

public final class TaskCompletionSource<TResult> {

    public final ResultTask<TResult> task = new ResultTask<>();

    public void setResult(@Nullable TResult result) {
        task.setResult(result);
    }

    public boolean trySetResult(@Nullable TResult result) {
        // Repeats the logic of ResultTask.setResult under the task's own lock, so the completed
        // check and the write happen together, then drains after unlocking.
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.result = result;
        }
        task.dispatcher.drain(task);
        return true;
    }

    public void setException(@NonNull Exception exception) {
        task.setException(exception);
    }

    public boolean trySetException(@NonNull Exception exception) {
        Preconditions.checkNotNullWithMessage(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.exception = exception;
        }
        task.dispatcher.drain(task);
        return true;
    }
}

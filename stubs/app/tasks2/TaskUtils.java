package app.tasks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the Tasks utility of the Play services task library (the tree holds its Task,
 * TaskCompletionSource and listeners, not this class): a task already done with a result, and a
 * bounded wait for a task through the tree's LatchListener.
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    @NonNull
    public static <T> Task<T> forResult(@Nullable T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.task;
    }

    public static <T> T await(@NonNull Task<T> task, long timeout, @NonNull TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (!task.isComplete()) {
            LatchListener latch = new LatchListener();
            task.addOnSuccessListener(Runnable::run, latch);
            task.addOnFailureListener(Runnable::run, latch);
            task.addOnCanceledListener(Runnable::run, latch);
            if (!latch.latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}

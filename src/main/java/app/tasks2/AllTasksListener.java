/*
 * Counts the outcomes of a fixed number of tasks and completes one Void ResultTask once every
 * outcome has arrived. Each callback updates its counter under lock and calls checkComplete in the
 * same critical section, so the running total is read consistently.
 */
package app.tasks2;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class AllTasksListener implements CompletionListener<Object> {

    public final int totalCount;
    public final ResultTask<Void> taskSource;
    public final Object lock = new Object();

    @GuardedBy("mLock")
    public int successCount;
    @GuardedBy("mLock")
    public int failureCount;
    @GuardedBy("mLock")
    public int cancelCount;
    @GuardedBy("mLock")
    public Exception exception;
    @GuardedBy("mLock")
    public boolean hasCanceled;

    public AllTasksListener(int totalCount, ResultTask<Void> taskSource) {
        this.totalCount = totalCount;
        this.taskSource = taskSource;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            ++successCount;
            checkComplete();
        }
    }

    @Override
    public void fail(@NonNull Exception e) {
        synchronized (lock) {
            ++failureCount;
            // Only the latest failure is kept as the cause.
            exception = e;
            checkComplete();
        }
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            ++cancelCount;
            hasCanceled = true;
            checkComplete();
        }
    }

    @GuardedBy("mLock")
    public void checkComplete() {
        // Only the callback that brings the sum to exactly totalCount settles the task. A failure
        // outranks a cancellation: with 3 tasks where 1 succeeded, 1 failed and 1 was canceled,
        // the message reads "1 out of 3 underlying tasks failed".
        if (successCount + failureCount + cancelCount == totalCount) {
            if (exception != null) {
                taskSource.setException(new ExecutionException(new StringBuilder(54).append(failureCount).append(" out of ").append(totalCount).append(" underlying tasks failed").toString(), exception)); // Failure.
            } else if (hasCanceled) {
                taskSource.trySetCanceled();
            } else {
                taskSource.setResult(null); // Success.
            }
        }
    }
}

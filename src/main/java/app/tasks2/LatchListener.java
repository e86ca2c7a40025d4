/*
 * Counts down a one-shot latch on success, failure or cancellation, so a thread waiting on it
 * wakes once the task ends in any way.
 */
package app.tasks2;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;

public final class LatchListener implements CompletionListener {

    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onSuccess(Object o) {
        latch.countDown();
    }

    @Override
    public final void cancel() {
        latch.countDown();
    }

    @Override
    public final void fail(@NonNull Exception e) {
        latch.countDown();
    }
}

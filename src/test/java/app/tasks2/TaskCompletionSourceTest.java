package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.RuntimeExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {
    private final Executor direct = ExecutorHolder.directExecutor;
    private final List<String> calls = new ArrayList<>();

    private void listen(Task<String> task) {
        task.addOnCompleteListener(direct, t -> calls.add("complete"));
        task.addOnSuccessListener(direct, r -> calls.add("success " + r));
        task.addOnFailureListener(direct, e -> calls.add("failure " + e.getMessage()));
        task.addOnCanceledListener(direct, () -> calls.add("canceled"));
    }

    @Test
    public void listenersRunOnCompletion() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        listen(source.task);
        assertTrue(calls.isEmpty());

        source.setResult("token");

        assertEquals(List.of("complete", "success token"), calls);
        assertEquals("token", source.task.getResult());
        // A listener added after completion runs at once; a second completion is refused.
        source.task.addOnSuccessListener(direct, r -> calls.add("late " + r));
        assertEquals("late token", calls.get(2));
        assertFalse(source.trySetResult("again"));
        try {
            source.setResult("again");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void listenersRunOnFailure() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        listen(source.task);
        Exception error = new Exception("no network");

        source.setException(error);

        assertEquals(List.of("complete", "failure no network"), calls);
        assertFalse(source.task.isSuccessful());
        assertSame(error, source.task.getException());
        try {
            source.task.getResult();
            fail();
        } catch (RuntimeExecutionException expected) {
            assertSame(error, expected.getCause());
        }
    }

    @Test
    public void completeListenerWithoutExecutorRunsOnTheMainThread() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.task.addOnCompleteListener(t -> calls.add(t.getResult()));
        source.setResult("id");
        assertTrue(calls.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("id"), calls);
    }

    @Test
    public void continuationsCarryTheResultOrTheFailure() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        Task<Integer> length = source.task.continueWith(direct, t -> t.getResult().length());
        Task<Integer> chained = source.task.continueWithTask(direct, t -> length);
        Task<String> upper = source.task.onSuccessTask(direct, r -> {
            TaskCompletionSource<String> next = new TaskCompletionSource<>();
            next.setResult(r.toUpperCase());
            return next.task;
        });
        source.setResult("abc");
        assertEquals(Integer.valueOf(3), length.getResult());
        assertEquals(Integer.valueOf(3), chained.getResult());
        assertEquals("ABC", upper.getResult());

        TaskCompletionSource<String> failing = new TaskCompletionSource<>();
        Exception error = new Exception("boom");
        Task<Integer> failedLength = failing.task.continueWith(direct, t -> t.getResult().length());
        Task<String> skipped = failing.task.onSuccessTask(direct, r -> {
            throw new AssertionError("must not run");
        });
        failing.setException(error);
        assertSame(error, failedLength.getException());
        assertSame(error, skipped.getException());

        TaskCompletionSource<String> canceled = new TaskCompletionSource<>();
        Task<Integer> afterCancel = canceled.task.continueWith(direct, t -> 1);
        canceled.task.trySetCanceled();
        assertTrue(afterCancel.isCanceled());
        assertNull(afterCancel.getException());
    }
}

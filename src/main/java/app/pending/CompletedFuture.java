package app.pending;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The result of a commit that had nothing to write: already done, with the value true.
 */
public final class CompletedFuture<T> implements Future<Boolean> {
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get(long timeout, TimeUnit unit) {
        return Boolean.TRUE;
    }
}

package io.reactivex.internal.schedulers;

import reactive.SchedulerBase;

/**
 * A worker with a volatile flag; disposing it always throws a NullPointerException.
 */
public final class FlagWorker extends SchedulerBase.Worker {
    /**
     * Volatile, so a write made on one thread is seen by other threads.
     */
    public volatile boolean final_;

    @Override
    public final void dispose() {
        throw null;
    }
}

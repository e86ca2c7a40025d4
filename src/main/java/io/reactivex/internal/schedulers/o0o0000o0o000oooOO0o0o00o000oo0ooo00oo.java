package io.reactivex.internal.schedulers;

import reactive.SchedulerBase;

/**
 * A worker with a volatile flag; disposing it always throws a NullPointerException.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo extends SchedulerBase.Worker {
    /**
     * Volatile, so a write made on one thread is seen by other threads.
     */
    public volatile boolean final_;

    @Override
    public final void dispose() {
        throw null;
    }
}

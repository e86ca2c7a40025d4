package reactive;

/**
 * Stand-in for RxJava's Scheduler under the obfuscated name the worker copy
 * io.reactivex.internal.schedulers.o0o0000o… extends: only the worker's dispose.
 */
public abstract class SchedulerBase {
    public abstract static class Worker {
        public abstract void dispose();
    }
}

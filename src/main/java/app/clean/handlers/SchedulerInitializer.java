package app.clean.handlers;

/**
 * The start-up step that hands every entry still active in an event store to the work scheduler
 * (AlneLinHandler.execute runs it). Nothing in the app builds one: it is the shape that step reads.
 */
public final class SchedulerInitializer {
    public interface Store {
        Iterable<Object> loadActive();
    }

    public interface Scheduler {
        void schedule(Object entry, int attempt);
    }

    public final Store store;
    public final Scheduler scheduler;

    public SchedulerInitializer(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}

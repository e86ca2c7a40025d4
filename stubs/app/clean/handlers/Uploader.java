package app.clean.handlers;

import java.util.concurrent.Executor;

import app.storage.IntentCreator;
import app.task.TaskRunner;

/**
 * Stand-in for the transport runtime's work initializer (it reschedules pending uploads at start),
 * under the name the app's transport pieces use: it holds what it was built with.
 */
public final class Uploader {
    public final Executor executor;
    public final IntentCreator eventStore;
    public final CleanViewModel scheduler;
    public final TaskRunner taskRunner;

    public Uploader(Executor executor, IntentCreator eventStore, CleanViewModel scheduler, TaskRunner taskRunner) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.taskRunner = taskRunner;
    }
}

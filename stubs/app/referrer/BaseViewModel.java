package app.referrer;

import java.util.concurrent.Executor;

import app.clean.handlers.CleanViewModel;
import app.intent.IntentFactory;
import app.storage.IntentCreator;
import app.task.TaskRunner;

/**
 * Stand-in for the transport runtime's default scheduler, under the name the app's transport
 * pieces use: it holds what it was built with.
 */
public final class BaseViewModel {
    public final Executor executor;
    public final IntentFactory backends;
    public final CleanViewModel workScheduler;
    public final IntentCreator eventStore;
    public final TaskRunner taskRunner;

    public BaseViewModel(Executor executor, IntentFactory backends, CleanViewModel workScheduler, IntentCreator eventStore, TaskRunner taskRunner) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.taskRunner = taskRunner;
    }
}

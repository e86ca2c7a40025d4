/*
 * A provider that builds a new BaseViewModel each time get is called, taking one instance from
 * each of its five injected suppliers. The constructor only stores the suppliers. Nothing is
 * resolved until get runs, and each call asks every supplier again.
 */
package app.referrer;

import java.util.concurrent.Executor;

import app.clean.handlers.CleanViewModel;
import app.storage.IntentCreator;
import app.task.TaskRunner;
import app.supplier.Supplier;

public final class InstallReferrerFactory implements Supplier {
    public final Supplier<app.intent.IntentFactory> factoryProvider;
    public final Supplier<CleanViewModel> dispatcherProvider;
    public final Supplier<TaskRunner> parserProvider;
    public final Supplier<Executor> executorProvider;
    public final Supplier<IntentCreator> stubProvider;
    public InstallReferrerFactory(Supplier<Executor> executorProvider, Supplier<app.intent.IntentFactory> factoryProvider, Supplier<CleanViewModel> dispatcherProvider, Supplier<IntentCreator> stubProvider, Supplier<TaskRunner> parserProvider) {
        this.executorProvider = executorProvider;
        this.factoryProvider = factoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.stubProvider = stubProvider;
        this.parserProvider = parserProvider;
    }

    /**
     * Resolves the suppliers in this order: executor, intent factory, CleanViewModel,
     * IntentCreator, then task runner. It passes them positionally to the BaseViewModel
     * constructor, so reordering these locals changes which argument each dependency fills.
     */
    @Override
    public final Object get() {
        Executor mainExecutor = this.executorProvider.get();
        app.intent.IntentFactory intentFactory = this.factoryProvider.get();
        CleanViewModel cleanViewModel = this.dispatcherProvider.get();
        IntentCreator intentCreator = this.stubProvider.get();
        TaskRunner taskRunner = this.parserProvider.get();
        return new BaseViewModel(mainExecutor, intentFactory, cleanViewModel, intentCreator, taskRunner);
    }
}

package app.clean.handlers;

import app.inject.Provider;
import app.task.TaskRunner;

import java.util.concurrent.Executor;

/**
 * Builds a new Uploader on every get(). The four dependencies are fetched from their providers at
 * that moment, not in the constructor.
 */
public final class CleanSummaryFragment implements Provider {
    public final Provider<Executor> executor;

    public final Provider<app.storage.IntentCreator> intentCreator;

    public final Provider<CleanViewModel> viewModel;

    public final Provider<TaskRunner> taskRunner;

    public CleanSummaryFragment(Provider<Executor> provider, Provider<app.storage.IntentCreator> provider2, Provider<CleanViewModel> provider3, Provider<TaskRunner> provider4) {
        this.executor = provider;
        this.intentCreator = provider2;
        this.viewModel = provider3;
        this.taskRunner = provider4;
    }

    @Override
    public final Object get() {
        return new Uploader(this.executor.get(), this.intentCreator.get(), this.viewModel.get(), this.taskRunner.get());
    }
}

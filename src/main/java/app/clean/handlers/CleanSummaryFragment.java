/*
 * Builds an Uploader from four injected suppliers, reading each supplier again on every get()
 * call, so each call constructs a new Uploader.
 */
package app.clean.handlers;

import app.supplier.Supplier;
import app.task.TaskRunner;

import java.util.concurrent.Executor;

public final class CleanSummaryFragment implements Supplier {
    public final Supplier<Executor> executor;

    public final Supplier<app.storage.IntentCreator> intentCreator;

    public final Supplier<CleanViewModel> viewModel;

    public final Supplier<TaskRunner> taskRunner;

    public CleanSummaryFragment(Supplier<Executor> provider, Supplier<app.storage.IntentCreator> provider2, Supplier<CleanViewModel> provider3, Supplier<TaskRunner> provider4) {
        this.executor = provider;
        this.intentCreator = provider2;
        this.viewModel = provider3;
        this.taskRunner = provider4;
    }

    @Override
    public final Object get() {
        // The suppliers are read in field order: executor, intent creator, view model, then task
        // runner. If one of them throws, no Uploader is built.
        return new Uploader(this.executor.get(), this.intentCreator.get(), this.viewModel.get(), this.taskRunner.get());
    }
}

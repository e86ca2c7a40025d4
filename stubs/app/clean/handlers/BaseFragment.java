package app.clean.handlers;

import android.content.Context;

import app.storage.IntentCreator;
import app.summary.CleanSummary;
import app.task.TaskRunner;

/**
 * Stand-in for the transport runtime's uploader, under the name the app's transport pieces use:
 * its context, event store, retry scheduler and task runner, and the upload step. No transport
 * backend is registered here, so an upload has nowhere to send and sends nothing.
 */
public class BaseFragment {
    public final Context context;
    public final IntentCreator intentCreator;
    public final CleanViewModel retryScheduler;
    public final TaskRunner taskRunner;

    public BaseFragment(Context context, IntentCreator intentCreator, CleanViewModel retryScheduler, TaskRunner taskRunner) {
        this.context = context;
        this.intentCreator = intentCreator;
        this.retryScheduler = retryScheduler;
        this.taskRunner = taskRunner;
    }

    public void upload(CleanSummary summary, int attempt) {
    }
}

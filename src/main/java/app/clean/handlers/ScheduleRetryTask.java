/*
 * A task that returns a clean summary to the fragment's retry scheduler under the next attempt
 * number. IntentCreator queues it when no network is connected.
 */
package app.clean.handlers;

import app.task.TaskRunner;

public final class ScheduleRetryTask implements TaskRunner.Task {
    public final BaseFragment fragment;

    public final app.summary.CleanSummary summary;

    public final int attempt;

    public ScheduleRetryTask(BaseFragment baseFragment, app.summary.CleanSummary cleanSummary, int i) {
        this.fragment = baseFragment;
        this.summary = cleanSummary;
        this.attempt = i;
    }

    @Override
    public final Object execute() {
        BaseFragment baseFragment = this.fragment;
        app.summary.CleanSummary cleanSummary = this.summary;
        int i = this.attempt;
        // For example, attempt 2 is scheduled as attempt 3.
        baseFragment.retryScheduler.schedule(cleanSummary, i + 1);
        return null;
    }
}

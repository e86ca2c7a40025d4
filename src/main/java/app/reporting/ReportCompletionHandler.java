/*
 * Adapts the transport's completion callback to a task: a null exception completes the task source
 * with the report given at construction, and any other exception fails it with that exception.
 */
package app.reporting;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import app.tasks2.TaskCompletionSource;

import transport.CompletionCallback;

public final class ReportCompletionHandler implements CompletionCallback {
    public final TaskCompletionSource taskSource;
    public final CrashlyticsReportWithSessionId report;

    public ReportCompletionHandler(TaskCompletionSource taskSource, CrashlyticsReportWithSessionId report) {
        this.taskSource = taskSource;
        this.report = report;
    }

    @Override
    public final void onComplete(Exception ex) {
        TaskCompletionSource taskSource = this.taskSource;
        CrashlyticsReportWithSessionId report = this.report;
        if (ex != null) {
            taskSource.trySetException(ex);
        } else {
            taskSource.trySetResult(report);
        }
    }
}

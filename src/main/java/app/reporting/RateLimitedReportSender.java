/*
 * Sends crash reports through a transport at a configured rate and tracks a backoff level that
 * grows while the work queue stays full. The constructor sizes a bounded queue from the per-minute
 * rate and builds a single-thread executor over it. ReportSendTask hands its report to
 * enqueueReport, which schedules it on the transport with highest priority and completes the
 * caller's task source through ReportCompletionHandler, then sleeps for a delay scaled by
 * computeBackoffLevel before the thread can take the next task.
 */
package app.reporting;

import android.util.Log;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.measurement.DroppedReportCounter;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.ReportRateSettings;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks2.TaskCompletionSource;

import transport.PrioritizedReport;

import transport.ReportTransport;

import sender.ReportSender;

public final class RateLimitedReportSender {
    public final double ratePerMinute;
    public final double backoffBase;
    public final long intervalMillis;
    public final ReportTransport<CrashlyticsReport> transport;
    public final DroppedReportCounter stats;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final int queueCapacity;
    public int backoffLevel;
    public long lastUpdateTime;

    public RateLimitedReportSender(ReportTransport<CrashlyticsReport> transport,
            ReportRateSettings settings, DroppedReportCounter stats) {
        this.ratePerMinute = settings.ratePerMinute;
        this.backoffBase = settings.backoffBase;
        // Settings give the step in seconds; 30 becomes 30000 ms.
        this.intervalMillis = settings.backoffStepSeconds * 1000L;
        this.transport = transport;
        this.stats = stats;
        // The rate is truncated to a whole capacity, so 10.7 per minute allows 10 queued tasks; a
        // rate below 1 gives 0, which ArrayBlockingQueue rejects with IllegalArgumentException.
        this.queueCapacity = (int) this.ratePerMinute;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        // One core and one maximum thread, so queued tasks run strictly one at a time.
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, this.queue);
        this.backoffLevel = 0;
        this.lastUpdateTime = 0;
    }

    // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int computeBackoffLevel() {
        // The first call starts the clock, so it sees zero elapsed intervals.
        if (lastUpdateTime == 0) {
            lastUpdateTime = System.currentTimeMillis();
        }
        // Example: with 60000 ms intervals and 150000 ms since the last change, 2 intervals have
        // passed; a full queue at level 3 moves to 5, a queue that is not full moves to 1. Partial
        // intervals carry over because the time is reset only when the level changes.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - lastUpdateTime) / intervalMillis);
        int newBackoffLevel = queue.size() == queueCapacity
                ? Math.min(100, backoffLevel + elapsedIntervals)
                : Math.max(0, backoffLevel - elapsedIntervals);
        if (backoffLevel != newBackoffLevel) {
            backoffLevel = newBackoffLevel;
            lastUpdateTime = System.currentTimeMillis();
        }
        return newBackoffLevel;
    }

    public final void enqueueReport(CrashlyticsReportWithSessionId report,
            TaskCompletionSource<CrashlyticsReportWithSessionId> taskSource) {
        report.getSessionId();
        Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG);
        ReportTransport<CrashlyticsReport> transport = this.transport;
        CrashlyticsReport model = report.getReport();
        Priority priority = Priority.HIGHEST;
        PrioritizedReport<CrashlyticsReport> prioritized = new PrioritizedReport<>(model, priority);
        ReportCompletionHandler handler = new ReportCompletionHandler(taskSource, report);
        ((ReportSender) transport).schedule(prioritized, handler);
    }

    public final class ReportSendTask
            implements Runnable {
        public final CrashlyticsReportWithSessionId report;
        public final TaskCompletionSource<CrashlyticsReportWithSessionId> taskSource;

        public ReportSendTask(CrashlyticsReportWithSessionId report, TaskCompletionSource taskSource) {
            this.report = report;
            this.taskSource = taskSource;
        }

        @Override
        public final void run() {
            enqueueReport(this.report, this.taskSource);
            ((AtomicInteger) stats.dropped).set(0);
            // Waits before the next send; the delay grows with the backoff level, capped at one hour.
            double delay = 60000 / ratePerMinute;
            int backoffLevel = computeBackoffLevel();
            double backoffDelay = Math.min(3600000, Math.pow(backoffBase, backoffLevel) * delay);
            String.format(Locale.US, "%.2f", backoffDelay / (double) 1000);
            this.report.getSessionId();
            Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG);
            try {
                // Sleeping here holds the executor's single thread, spacing out sends; an
                // interrupt just ends the wait early.
                Thread.sleep((long) backoffDelay);
            } catch (InterruptedException ignored) {

            }
        }
    }
}

/*
 * Runs one upload attempt for a clean summary. It first queues a MergedCallback on the fragment's
 * task runner, then checks connectivity and either uploads at once or queues a ScheduleRetryTask.
 * A SynchronizationException from those calls sends the summary back to the retry scheduler with
 * the attempt number raised by one. The completion callback runs however the attempt ends.
 */
package app.clean.handlers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.activity.result.MergedCallback;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class IntentCreator implements Runnable {
    public final BaseFragment fragment;

    public final app.summary.CleanSummary summary;

    /**
     * Number of this attempt; every rescheduling path passes it on incremented.
     */
    public final int attempt;

    public final Runnable onDone;

    public IntentCreator(BaseFragment baseFragment, app.summary.CleanSummary cleanSummary, int i, Runnable runnable) {
        this.fragment = baseFragment;
        this.summary = cleanSummary;
        this.attempt = i;
        this.onDone = runnable;
    }

    @Override
    public final void run() {
        BaseFragment baseFragment = this.fragment;
        app.summary.CleanSummary cleanSummary = this.summary;
        int i = this.attempt;
        Runnable runnable = this.onDone;
        Objects.requireNonNull(baseFragment);
        try {
            baseFragment.taskRunner.runTask(new MergedCallback(baseFragment.intentCreator));
            // The "connectivity" system service is the ConnectivityManager. getActiveNetworkInfo
            // can return null when no network is active, and the check below treats that as
            // offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) baseFragment.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // Without a connected network the attempt is rescheduled instead of uploaded
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                baseFragment.taskRunner.runTask(new ScheduleRetryTask(baseFragment, cleanSummary, i));
            } else {
                baseFragment.upload(cleanSummary, i);
            }
        } catch (SynchronizationException unused) {
            // This matches ScheduleRetryTask, so attempt 1 is rescheduled as attempt 2.
            baseFragment.retryScheduler.schedule(cleanSummary, i + 1);
        } finally {
            // The finally block signals onDone on every exit path, including exceptions other than
            // SynchronizationException.
            runnable.run();
        }
    }
}

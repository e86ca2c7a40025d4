package app.tasks;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.firebase.messaging.FirebaseMessaging;
import com.talvotro.hercules.filemanager.core.control.FileDataProvider;
import com.simplemobiletools.commons.activities.BaseSimpleActivity;
import com.simplemobiletools.commons.extensions.ActivityKt;

import java.util.ArrayList;

import logging.Logger;
import app.tasks2.TaskCompletionSource;

/**
 * kind selects what run does. first and second must match the casts in that branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FragmentStrictMode.if_((String) first, (Violation) second);
                return;
            case 1: {
                FirebaseMessaging messaging = (FirebaseMessaging) first;
                TaskCompletionSource completionSource = (TaskCompletionSource) second;
                // Reading the static field initializes its class; the value itself is unused.
                com.google.firebase.messaging.TokenStore staticValue = FirebaseMessaging.super_;
                // The task source always gets exactly one outcome: the result, or the exception
                // that was thrown.
                try {
                    completionSource.setResult(messaging.do_());
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                return;
            }
            case 2: {
                FileDataProvider provider = (FileDataProvider) first;
                ArrayList curMedia = (ArrayList) second;
                // Reading the static field initializes its class; the value itself is unused.
                FileDataProvider.Companion companion = FileDataProvider.Companion;
                try {
                    provider.removeMedia(curMedia);
                } catch (Exception e) {
                    // failures are ignored
                }
                // The counter is decremented once per run, even when removeMedia throws.
                Logger.debug("atomicInteger decrement:%s", provider.dirScanCount.decrementAndGet());
                return;
            }
            // Every kind other than 0, 1 and 2 lands here. It reads first as the text and second
            // as the activity.
            default:
                ActivityKt.for_((BaseSimpleActivity) second, (String) first);
                return;
        }
    }

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the arguments opposite to their parameter order, so that the default branch of run
     * finds the text in first and the activity in second.
     */
    public DispatchRunnable(BaseSimpleActivity activity, String text) {
        kind = 3;
        this.second = activity;
        this.first = text;
    }
}

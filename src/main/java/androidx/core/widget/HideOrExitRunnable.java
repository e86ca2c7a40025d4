/*
 * Runnable that, by kind, hides a ContentLoadingProgressBar, leaves the analyzing screen for the
 * main screen, or stops a ticking task through the task's static stop method.
 */
package androidx.core.widget;

import com.talvotro.hercules.filemanager.activity.AlneLinFileAnalyzingActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;

import java.util.Objects;

public final class HideOrExitRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HideOrExitRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ContentLoadingProgressBar) this.target).hide();
                return;
            case 1:
                AlneLinFileAnalyzingActivity alneLinFileAnalyzingActivity = 
                    (AlneLinFileAnalyzingActivity) this.target;
                int defaultFlag = AlneLinFileAnalyzingActivity.defaultFlag;
                Objects.requireNonNull(alneLinFileAnalyzingActivity);
                // The main screen is started, with false as its flag, before finish is called, so
                // the launch comes from a running activity and finish then closes only the
                // analyzing screen.
                Boolean flag = false;
                AlneLinMainActivity.start(alneLinFileAnalyzingActivity, flag);
                alneLinFileAnalyzingActivity.finish();
                return;
            default:
                com.simplemobiletools.commons.asynctasks.TickingTask 
                task = 
                (com.simplemobiletools.commons.asynctasks.TickingTask) 
                this.target;
                // This pairs with the ticking branch of DeferredStepRunnable, which advances the
                // task and sets timedOut; ending the task happens here.
                com.simplemobiletools.commons.asynctasks.TickingTask.stop(task);
                return;
        }
    }
}

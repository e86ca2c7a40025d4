/*
 * Performs one of three deferred activity actions chosen by index. Case 0 recreates the activity
 * unless it is finishing. Case 1 and the default cast the activity to their own type, open the
 * main screen with FALSE and then finish the activity.
 */
package androidx.core.app;

import android.app.Activity;

import com.talvotro.hercules.antivirus.AntiVirusActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.removal.DustRemovalActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishRunnable implements Runnable {
    public final int caseIndex;
    public final Activity target;

    public ActivityFinishRunnable(Activity activity, int index) {
        this.caseIndex = index;
        this.target = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // ActivityCompat.recreate's posted step: recreate unless finishing.
                if (!this.target.isFinishing() && !ActivityRecreator.recreate(this.target)) {
                    // ActivityRecreator.recreate returning false means it did not handle the
                    // activity, so the platform recreate is used as the fallback.
                    this.target.recreate();
                }
                return;
            case 1:
                // The cast throws ClassCastException if this index was paired with another
                // activity type.
                Activity activity = (AntiVirusActivity) this.target;
                AntiVirusActivity.Companion companion = AntiVirusActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlneLinMainActivity.start(activity, Boolean.FALSE);
                activity.finish();
                return;
            default:
                Activity dustActivity = (DustRemovalActivity) this.target;
                int dustDefault = DustRemovalActivity.DEFAULT_VALUE;
                Objects.requireNonNull(dustActivity);
                AlneLinMainActivity.start(dustActivity, Boolean.FALSE);
                dustActivity.finish();
                return;
        }
    }
}

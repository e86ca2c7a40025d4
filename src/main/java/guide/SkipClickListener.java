/*
 * Skip button handler: logs the skip event with no parameters, then finishes the guide activity
 * without opening any other screen.
 */
package guide;

import android.view.View;

import com.talvotro.hercules.guide.AlneLinNewUserGuideActivity;

public final class SkipClickListener implements View.OnClickListener {
    public final AlneLinNewUserGuideActivity activity;

    @Override
    public final void onClick(View view) {
        coil.TrackingHelpers.logEvent("event_guide_skip_click", null);
        this.activity.finish();
    }

    public SkipClickListener(AlneLinNewUserGuideActivity alneLinNewUserGuideActivity) {
        this.activity = alneLinNewUserGuideActivity;
    }
}

package guide;

import android.view.View;

import com.talvotro.hercules.guide.AlneLinNewUserGuideActivity;

public final class SkipClickListener implements View.OnClickListener {
    public final AlneLinNewUserGuideActivity activity;

    @Override
    public final void onClick(View view) {
        // The skip event is logged with no parameters before the guide closes.
        coil.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2.ilIilllllllil("event_guide_skip_click", null);
        this.activity.finish();
    }

    public SkipClickListener(AlneLinNewUserGuideActivity alneLinNewUserGuideActivity) {
        this.activity = alneLinNewUserGuideActivity;
    }
}

/*
 * Click handler that opens the memory speed screen from the guide with false as its flag, then
 * finishes the guide activity so it closes.
 */
package guide;

import android.view.View;

import com.talvotro.hercules.guide.AlneLinNewUserGuideActivity;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;

public final class MemorySpeedClickListener implements View.OnClickListener {
    public final AlneLinNewUserGuideActivity activity;

    public MemorySpeedClickListener(AlneLinNewUserGuideActivity alneLinNewUserGuideActivity) {
        this.activity = alneLinNewUserGuideActivity;
    }

    @Override
    public final void onClick(View view) {
        AlneLinMemorySpeedActivity.start(this.activity, false);
        this.activity.finish();
    }
}

package guide;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvotro.hercules.guide.AlneLinNewUserGuideActivity;

public final class VisibilityObserver implements Observer {
    public final AlneLinNewUserGuideActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // State 1 (the scan) shows the progress layout. Any other state shows the content. 4 is
        // View.INVISIBLE, so the hidden layout keeps its space. A null value throws on unboxing.
        if (((Integer) obj).intValue() == 1) {
            this.activity.binding.progressLayout.setVisibility(View.VISIBLE);
            this.activity.binding.contentLayout.setVisibility(4);
            return;
        }
        this.activity.binding.progressLayout.setVisibility(4);
        this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    public VisibilityObserver(AlneLinNewUserGuideActivity alneLinNewUserGuideActivity) {
        this.activity = alneLinNewUserGuideActivity;
    }
}

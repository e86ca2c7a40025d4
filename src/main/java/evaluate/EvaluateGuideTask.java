package evaluate;

import androidx.fragment.app.FragmentActivity;

import app.rating.CommentDialogFragment;
import app.rating.FiveStarHelper;
import com.zenralix.matrix.SystemInfo;

/**
 * The rating prompt that the main screen schedules: opens the comment dialog while the screen is
 * alive.
 */
public final class EvaluateGuideTask implements FiveStarHelper.ShowCallback {
    private final FragmentActivity activity;

    public EvaluateGuideTask(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        if (SystemInfo.isActivityAlive(activity)) {
            CommentDialogFragment.showCommentDialog(activity.getSupportFragmentManager());
        }
    }
}

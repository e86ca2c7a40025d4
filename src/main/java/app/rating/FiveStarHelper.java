package app.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.talvotro.hercules.MApp;

public final class FiveStarHelper {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public androidx.core.location.DeferredTaskRunnable delegate;

    /**
     * The instance is created when InstanceHolder is first initialised, not when FiveStarHelper
     * loads.
     */
    public static final class InstanceHolder {
        public static FiveStarHelper instance = new FiveStarHelper();
    }

    /**
     * check if we should show the comment dialog
     * if user have given a 5-star rate before, we will never show the comment dialog
     *
     * @return whether the comment dialog should be shown
     */
    public boolean shouldShowCommentPrompt() {
        SharedPreferences sp = MApp.getInstance().getSharedPreferences("five_star_comment", Context.MODE_PRIVATE);
        // Defaults to true, so the prompt shows until disableCommentPrompt has run.
        return sp.getBoolean("show_comment_dialog", true);
    }

    /**
     * disable the comment dialog
     */
    public void disableCommentPrompt() {
        SharedPreferences sp = MApp.getInstance().getSharedPreferences("five_star_comment", Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously, but later reads in this process see false
        // immediately.
        sp.edit().putBoolean("show_comment_dialog", false).apply();
    }

    public interface ShowCallback {
        void show();
    }
}

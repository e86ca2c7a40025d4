package common;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.utils.PrefsHolder;

import java.util.Locale;

/**
 * Page set-up shared by the processing and result screens, and the record of when a function
 * last ran.
 */
public final class PageHelper {
    private PageHelper() {
    }

    /** A white status bar with dark icons. */
    public static void setupPage(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Stores the time under "<identity>_pre_time" (e.g. memory_speed_pre_time), the key that the
     * function's cool-down reads; page names where it ran.
     */
    public static void recordFunction(AlneLinFunction function, String page) {
        PrefsHolder.accessor.putLong(function.getIdentity().toLowerCase(Locale.ROOT) + "_pre_time", System.currentTimeMillis());
    }
}

package util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * The screens' common window set-up: the content is laid out under a transparent status bar, as
 * the main screen does it inline.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void setup(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}

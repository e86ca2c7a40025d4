package com.simplemobiletools.commons.extensions;

import android.widget.Toast;

import com.simplemobiletools.commons.activities.BaseSimpleActivity;

/**
 * Stand-in for Simple Mobile Tools commons' activity extensions (the library is not served):
 * only the deferred step that androidx.core.location's merged runnable posts, which shows the
 * given text on the activity.
 */
public final class ActivityKt {
    public static void do_(BaseSimpleActivity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}

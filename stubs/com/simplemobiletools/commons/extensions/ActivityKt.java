package com.simplemobiletools.commons.extensions;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.simplemobiletools.commons.activities.BaseSimpleActivity;

/**
 * Stand-in for Simple Mobile Tools commons' activity extensions (the library is not served):
 * only the deferred step that androidx.core.location's merged runnable posts, which shows the
 * given text on the activity, and the opening of a web page that a dialog's button asks for.
 */
public final class ActivityKt {
    public static void do_(BaseSimpleActivity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public static void while_(BaseSimpleActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** app.tasks.DispatchRunnable's deferred step: shows the text on the activity, as do_ does. */
    public static void for_(BaseSimpleActivity activity, String text) {
        do_(activity, text);
    }
}

package androidx.constraintlayout.motion.widget;

import android.view.View;

/**
 * Stand-in for ConstraintLayout 2.1's ViewTransition, which the served ConstraintLayout 2.0.4 does
 * not have. No layout here declares one; only the deferred step that the merged runnable in this
 * package calls: once a transition has run on its views, tag them with the time (setsTag) and drop
 * the tag it clears (clearsTag); -1 means no such tag.
 */
public class ViewTransition {
    public int setsTag = -1;
    public int clearsTag = -1;

    public static void applyToViews(ViewTransition transition, View[] views) {
        if (transition.setsTag != -1) {
            for (View view : views) {
                view.setTag(transition.setsTag, System.nanoTime());
            }
        }
        if (transition.clearsTag != -1) {
            for (View view : views) {
                view.setTag(transition.clearsTag, null);
            }
        }
    }
}

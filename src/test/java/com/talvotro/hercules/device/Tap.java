package com.talvotro.hercules.device;

import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Taps a view as a user does: only when it shows on the screen with a word or an icon. */
public final class Tap {
    private Tap() {
    }

    /** Lays the window out at the device's size if nothing has yet, checks the view shows, taps it. */
    public static void shown(View view) {
        View root = view.getRootView();
        if (root.getWidth() == 0) {
            DisplayMetrics screen = view.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            assertTrue("hidden: " + view, up.getVisibility() == View.VISIBLE);
        }
        assertTrue("no word or icon shows on " + view, showsSomething(view));
        assertTrue(view.performClick());
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}

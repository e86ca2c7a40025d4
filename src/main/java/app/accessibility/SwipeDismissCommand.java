/*
 * Performs an accessibility dismiss through a SwipeDismissBehavior without any gesture. When the
 * behavior allows dismissing the view, the view is moved sideways by its own width and made fully
 * transparent, and the action reports success. Otherwise the view is left alone and false is
 * returned.
 */
package app.accessibility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;

public final class SwipeDismissCommand implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    @Override
    public final boolean perform(@NonNull View view, @Nullable CommandArguments arguments) {
        if (this.behavior.canSwipeDismissView(view)) {
            int isLayoutRtl =
                ViewCompat.getLayoutDirection(view) ==
                    ViewCompat.LAYOUT_DIRECTION_RTL ? 1 : 0;
            // Swipe direction 0 in a right-to-left layout, or 1 in a left-to-right layout, yields
            // a negative offset; for example, width 300 gives -300, and any other case gives +300.
            boolean dismissToRight =  (this.behavior.swipeDirection == 0 && isLayoutRtl != 0) ||
                (behavior.swipeDirection == 1 && isLayoutRtl == 0);
            int viewWidth = view.getWidth();
            int dismissLeftBounds = dismissToRight ? -viewWidth : viewWidth;
            ViewCompat.offsetLeftAndRight(view, dismissLeftBounds);
            view.setAlpha(0.0F);
            Objects.requireNonNull(this.behavior);
            return true;
        } else {
            return false;
        }
    }

    public SwipeDismissCommand(@NonNull SwipeDismissBehavior behavior) {
        super();
        this.behavior = behavior;
    }
}

/*
 * Applies window insets to a bottom sheet view, adjusting its padding and margins according to
 * switches stored on the BottomSheetBehavior. Each side changes only when its switch is set.
 * Padding adds the system bar inset to the stored relative padding, while margins are set to the
 * system bar inset itself. Inset values are also written back to the behavior, which is asked to
 * recompute when a bottom value was written.
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ooO0o0o0o0o0_2;

public final class SheetInsetsListener implements ooO0o0o0o0o0_2.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 {
    public final BottomSheetBehavior sheet;
    public final boolean applyBottomInset;

    @Override
    public final WindowInsetsCompat do_(View view, WindowInsetsCompat compat, ooO0o0o0o0o0_2.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 relativePadding) {
        boolean layoutChanged;
        BottomSheetBehavior behavior = this.sheet;
        boolean applyBottomInset = false;
        Insets systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestures = compat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        // The top system bar inset is recorded whichever switches are set.
        behavior.static_ = systemBars.top;
        boolean isRtl = ooO0o0o0o0o0_2.for_(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (behavior.final_) {
            behavior.return_ = compat.getSystemWindowInsetBottom();
            // Example: a stored bottom value of 16 and a bottom inset of 48 give a bottom padding
            // of 64.
            bottomPadding = relativePadding.new_ + behavior.return_;
        }
        if (behavior.super_) {
            // The for_ result swaps which stored horizontal value goes left and which goes right.
            // When it is false and the values are 8 and 16, left padding is 8 plus the left bar
            // inset.
            leftPadding = (isRtl ? relativePadding.for_ : relativePadding.do_) + systemBars.left;
        }
        if (behavior.throw_) {
            rightPadding = (isRtl ? relativePadding.do_ : relativePadding.for_) + systemBars.right;
        }
        // Assumes the view's layout params are margin params; any other type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams lpMarginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (behavior.import_) {
            if (lpMarginLayoutParams.leftMargin != systemBars.left) {
                lpMarginLayoutParams.leftMargin = systemBars.left;
                layoutChanged = true;
            } else {
                layoutChanged = false;
            }
        } else {
            layoutChanged = false;
        }
        if (behavior.native_ && lpMarginLayoutParams.rightMargin != systemBars.right) {
            lpMarginLayoutParams.rightMargin = systemBars.right;
            layoutChanged = true;
        }
        if (behavior.public_ && lpMarginLayoutParams.topMargin != systemBars.top) {
            lpMarginLayoutParams.topMargin = systemBars.top;
            layoutChanged = true;
        }
        // setLayoutParams is called only when a margin actually changed, so not every inset pass
        // requests a new layout.
        if (layoutChanged) {
            view.setLayoutParams(lpMarginLayoutParams);
        }
        // Top padding keeps its current value.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (this.applyBottomInset) {
            // Stores the gesture bottom inset here, not the system bar inset.
            behavior.class_ = gestures.bottom;
        }
        if (behavior.final_ || this.applyBottomInset) {
            applyBottomInset = true;
        }
        // while_ runs only when final_ or the constructor flag is set.
        if (applyBottomInset) {
            behavior.while_();
        }
        // The insets are returned unconsumed, so they still reach the children.
        return compat;
    }

    public SheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean applyBottomInset) {
        this.sheet = bottomSheetBehavior;
        this.applyBottomInset = applyBottomInset;
    }
}

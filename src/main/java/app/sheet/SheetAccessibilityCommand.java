/*
 * An accessibility command that moves a bottom sheet to the fixed state given at construction. It
 * ignores the view and the arguments and always reports the action as handled.
 */
package app.sheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAccessibilityCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior sheet;
    public final int action;

    @Override
    public final boolean perform(@NonNull View view, @Nullable AccessibilityViewCommand.CommandArguments arguments) {
        this.sheet.setState(this.action);
        return true;
    }

    public SheetAccessibilityCommand(BottomSheetBehavior bottomSheetBehavior, int action) {
        this.sheet = bottomSheetBehavior;
        this.action = action;
    }
}

/*
 * A touch listener that toggles the dropdown popup of an auto-complete field when a finger lifts.
 * It returns false for every action, so the view still gets the event itself.
 */
package app.ui.textfield;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

public final class DropdownTouchListener implements View.OnTouchListener {

    public final DropdownMenuEndIconDelegate delegate;
    public final AutoCompleteTextView editText;

    public DropdownTouchListener(DropdownMenuEndIconDelegate dropdownEndIconDelegate, AutoCompleteTextView autoCompleteTextView) {
        delegate = dropdownEndIconDelegate;
        editText = autoCompleteTextView;
    }

    @Override
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        switch (event.getAction()) {
            // On release, an active popup has its dirty flag cleared before the show/hide toggle,
            // and then the delegate's updateDropdownPopupDirty runs. Every other action passes
            // through untouched.
            case MotionEvent.ACTION_UP:
                if (delegate.isDropdownPopupActive()) delegate.dropdownPopupDirty = false;
                DropdownMenuEndIconDelegate.showHideDropdown(delegate, editText);
                DropdownMenuEndIconDelegate.updateDropdownPopupDirty(delegate);
                return false;
            default:
                return false;
        }
    }
}

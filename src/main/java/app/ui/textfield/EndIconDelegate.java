/*
 * Base for the behaviour of a TextInputLayout's end icon. The constructor keeps the layout, its
 * context, the end icon button looked up by the Material id, and a drawable resource. Subclasses
 * must handle clicks; canHandleKey accepts every key and onEnabledChanged does nothing unless
 * overridden.
 */
package app.ui.textfield;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public Context context;

    @DrawableRes
    public final int endIconRes;

    public CheckableImageButton endIconView;

    public TextInputLayout textInputLayout;

    public EndIconDelegate(@NonNull TextInputLayout textInputLayout, @DrawableRes int endIconRes) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
        // findViewById returns null when the layout has no view with this id, so endIconView can
        // be null.
        this.endIconView = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        this.endIconRes = endIconRes;
    }

    public boolean canHandleKey(int key) {
        return true;
    }

    public abstract void onEndIconClick();

    public void onEnabledChanged(boolean enabled) {
    }
}

/*
 * An end icon delegate that, when its icon is clicked, strips the click listener, drawable and
 * content description from the owning layout.
 */
package app.ui.textfield;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconClearAction extends EndIconDelegate {
    public EndIconClearAction(@NonNull TextInputLayout textInputLayout) {
        super(textInputLayout, 0);
    }

    @Override
    public void onEndIconClick() {
        // The listener is removed along with the icon, so the now-blank end icon has no click
        // handler left.
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconDrawable(null);
        this.textInputLayout.setEndIconContentDescription(null);
    }
}

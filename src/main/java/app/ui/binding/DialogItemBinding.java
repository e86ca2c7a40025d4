/*
 * Holds the six views of a dialog item row for direct access, with no data binding, dirty tracking
 * or inflate helper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogItemBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView actionText;

    /**
     * Stores each argument as given. The parameter order (root, button, icon, title, summary,
     * action text) differs from the field order, so callers must follow this list.
     */
    public DialogItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button actionButton,
            @NonNull ImageView iconView,
            @NonNull TextView titleText,
            @NonNull TextView summaryText,
            @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returning the RelativeLayout lets callers attach the row or set it as content.
        return rootLayout;
    }
}

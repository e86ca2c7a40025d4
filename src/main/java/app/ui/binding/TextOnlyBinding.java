/*
 * Holds a single text view and inflates the layout built around it through DataBindingUtil,
 * without a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    /**
     * Matches the 0 passed to ViewDataBinding, meaning no observed local fields.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextOnlyBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The root is not attached to a parent, so the caller adds getRoot() where it is needed.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.view_virus_empty_header, null, false);
    }
}

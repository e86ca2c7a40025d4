package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding exposing a single TextView. LAYOUT_INDEX is zero, so no observable local fields are
 * tracked.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public static final int LAYOUT_INDEX;
    @NonNull
    public final TextView textView;

    static {
        LAYOUT_INDEX = 0;
    }

    public TextBindingBase(
        Object bindingComponent,
        View root,
        TextView textView) {
        super(bindingComponent, root, LAYOUT_INDEX);
        this.textView = textView;
    }
}

package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two texts: titleView and contentView.
 */
public abstract class TextPairBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView contentView;


    public TextPairBaseBinding(Object bindingComponent, View root, android.widget.TextView titleView, android.widget.TextView contentView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
    }
}

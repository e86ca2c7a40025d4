package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Three texts: contentView, titleView and actionView.
 */
public abstract class TripleTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView actionView;


    public TripleTextBaseBinding(Object bindingComponent, View root, android.widget.TextView contentView, android.widget.TextView titleView, android.widget.TextView actionView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.titleView = titleView;
        this.actionView = actionView;
    }
}

package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A frame (rootLayout) with a text and two clickable views.
 */
public abstract class FrameTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.TextView contentView;

    @NonNull
    public final android.view.View iconView;

    @NonNull
    public final android.view.View titleView;


    public FrameTextBaseBinding(Object bindingComponent, View root, android.widget.FrameLayout rootLayout, android.widget.TextView contentView, android.view.View iconView, android.view.View titleView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}

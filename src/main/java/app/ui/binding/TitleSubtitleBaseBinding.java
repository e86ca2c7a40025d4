package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two clickable texts: titleView dismisses, subtitleView confirms.
 */
public abstract class TitleSubtitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView subtitleView;


    public TitleSubtitleBaseBinding(Object bindingComponent, View root, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

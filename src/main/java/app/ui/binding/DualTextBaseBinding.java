/*
 * Base binding that holds a title and an action TextView as final fields, for subclasses to fill
 * from their mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 双文本基础绑定
 */
public abstract class DualTextBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;

    public DualTextBaseBinding(Object bindingComponent, View root, 
                                    TextView titleText, TextView actionText) {
        // Zero tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.actionText = actionText;
    }

}

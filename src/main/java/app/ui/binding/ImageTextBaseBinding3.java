/*
 * Base binding that keeps an icon, title, description and action view as final fields, assigned
 * once in the constructor from views the subclass resolves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 图标文本基础绑定3
 */
public abstract class ImageTextBaseBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView actionText;

    public ImageTextBaseBinding3(Object bindingComponent, View root, 
                                        ImageView iconView, TextView titleText,
                                        TextView descText, TextView actionText) {
        // Zero observable local fields, so ViewDataBinding sets up no field listeners for this
        // binding.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.descText = descText;
        this.actionText = actionText;
    }

}

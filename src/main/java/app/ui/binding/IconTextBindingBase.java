/*
 * Base for bindings that expose an ImageView and a TextView, with 0 observed local fields.
 * Subclasses pass both views in after mapping the layout, icon first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView textView;

    public IconTextBindingBase(
        Object bindingComponent,
        View root,
        ImageView iconView,
        TextView textView) {
        // Observes no local fields, so no listeners are created.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
}

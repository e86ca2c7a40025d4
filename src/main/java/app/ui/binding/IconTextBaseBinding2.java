/*
 * Abstract ViewDataBinding base holding an icon ImageView, a plain View and a TextView, which a
 * subclass passes in from its mapped slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding2 extends ViewDataBinding {


    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View extraView;

    @NonNull
    public final TextView textView;


    public IconTextBaseBinding2(Object bindingComponent, View root,
                                   ImageView iconView,
                                   View extraView,
                                   TextView textView) {
        // Zero observed local fields; the three final references are set once here and never
        // reassigned.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.extraView = extraView;
        this.textView = textView;
    }
}

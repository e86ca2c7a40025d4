/*
 * Abstract data-binding base holding an icon view and a title view; subclasses pass both views in
 * through the constructor, and the fields keep them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    public BaseIconTextBinding(Object dataBindingComponentWrapper, View view, ImageView imageView, TextView textView) {
        // The 0 is the count of observed local fields for ViewDataBinding, so no field listeners
        // are kept.
        super(dataBindingComponentWrapper, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
    }

}

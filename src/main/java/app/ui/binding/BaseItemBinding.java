/*
 * Abstract data-binding base for a row with title, icon, subtitle and detail views. Subclasses
 * pass the four views to the constructor, and inflate builds the concrete binding from one fixed
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public static final int defaultFlags;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;

    static {
        defaultFlags = 0;
    }

    public BaseItemBinding(Object dataBindingComponentWrapper, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        // The 0 is the observed local field count, so this binding keeps no field listeners.
        super(dataBindingComponentWrapper, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.detailView = textView3;
    }

    @NonNull
    public static BaseItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout itself, so the returned object
        // is the subclass that layout maps to; with attachToRoot false, root only supplies layout
        // parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.smart_clean_item_result_function_layout, root, attachToRoot);
    }
}

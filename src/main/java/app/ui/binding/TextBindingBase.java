/*
 * Base for a binding that exposes one TextView, titleText. It also has an inflate helper for one
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public static final int LAYOUT_INDEX;
    @NonNull
    public final TextView titleText;

    static {
        // 0 is the observed local field count handed to ViewDataBinding.
        LAYOUT_INDEX = 0;
    }

    public TextBindingBase(
        Object bindingComponent,
        View root,
        TextView titleText) {
        super(bindingComponent, root, LAYOUT_INDEX);
        this.titleText = titleText;
    }

    @NonNull
    public static TextBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return forces a cast, so the binding generated for this layout must be a
        // TextBindingBase. With attachToRoot true, the view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.smart_clean_view_home_back_layout, root, attachToRoot);
    }
}

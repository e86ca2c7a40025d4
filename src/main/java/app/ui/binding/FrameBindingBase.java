/*
 * Base for a binding whose single exposed view is a FrameLayout container. It also has an inflate
 * helper tied to one layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public static final int LAYOUT_INDEX;
    @NonNull
    public final FrameLayout container;

    static {
        // 0 is passed to ViewDataBinding as the count of observed local fields, so no field
        // listeners are allocated.
        LAYOUT_INDEX = 0;
    }

    public FrameBindingBase(
        Object bindingComponent,
        View root,
        FrameLayout container) {
        super(bindingComponent, root, LAYOUT_INDEX);
        this.container = container;
    }

    @NonNull
    public static FrameBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The return type drives the generic cast. If the binding generated for this layout is not
        // a FrameBindingBase, this throws ClassCastException. With attachToRoot true, the view is
        // added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltavex.cleaner.sagitta.R.layout.smart_clean_result_ad_item_layout, root, attachToRoot);
    }
}

/*
 * Base binding that holds a shimmer layout, a CheckBox and a hint TextView as final fields, set
 * once from views a subclass resolves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvotro.hercules.widget.shimmerlayout.ShimmerLayout;

/**
 * 闪烁检查框基础绑定
 */
public abstract class ShimmerCheckBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final ShimmerLayout shimmerLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView hintText;

    public ShimmerCheckBaseBinding(Object bindingComponent, View root, 
                                        ShimmerLayout shimmerLayout,
                                        CheckBox checkBox, TextView hintText) {
        // Zero observable local fields are registered with ViewDataBinding for this binding.
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
        this.checkBox = checkBox;
        this.hintText = hintText;
    }

}

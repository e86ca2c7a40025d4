/*
 * Item provider for view type 4 that supplies the home-back layout; binding attaches no item data
 * to the views.
 */
package app.adapter2;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingItemProvider;
import app.ui.binding.TextBindingBase;

import com.soltavex.cleaner.sagitta.R;

public final class HomeBackItemDelegate extends BindingItemProvider {
    @Override
    public final int getItemViewType() {
        return 4;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.smart_clean_view_home_back_layout;
    }

    @Override
    public final void bindItem(Object obj, ViewDataBinding viewDataBinding) {
        TextBindingBase textBindingBase = (TextBindingBase) viewDataBinding;
        // Throws if the item is null; otherwise the layout keeps whatever its XML defines.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "item");
    }
}

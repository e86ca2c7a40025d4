/*
 * Binds one list row per FunctionItem in the function-item layout, setting the row's icon and
 * title from the item's resource ids.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;

import app.adapter.BindingQuickAdapter;
import app.ui.binding.BaseIconTextBinding;
import kotlin.jvm.internal.Intrinsics;
import model.FunctionItem;

public final class AlneLinItemBinder extends BindingQuickAdapter {
    public AlneLinItemBinder() {
        super(R.layout.smart_clean_item_main_item_function_layout);
    }

    @Override
    public final void bindItem(ViewDataBinding binding, Object item) {
        BaseIconTextBinding holderBinding = (BaseIconTextBinding) binding;
        FunctionItem functionItem = (FunctionItem) item;
        Intrinsics.checkNotNullParameter(functionItem, "item");
        holderBinding.iconView.setImageResource(functionItem.iconResId);
        // The title is resolved through the root view's resources, so nameResId must name a string
        // resource or getString throws.
        String string = holderBinding.getRoot().getResources().getString(functionItem.nameResId);
        holderBinding.titleView.setText(string);
    }
}

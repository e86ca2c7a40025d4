/*
 * Item provider for view type 2 that fills a function-result row (title, icon, detail and subtitle
 * views) from a ResultFunctionInfo item.
 */
package app.adapter2;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingItemProvider;
import app.ui.binding.BaseItemBinding;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.result.ResultFunctionInfo;

public final class ResultFunctionItemDelegate extends BindingItemProvider {
    @Override
    public final int getItemViewType() {
        return 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.smart_clean_item_result_function_layout;
    }

    @Override
    public final void bindItem(Object obj, ViewDataBinding viewDataBinding) {
        BaseItemBinding baseItemBinding = (BaseItemBinding) viewDataBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "item");
        // Any other item type leaves the views unchanged, so a recycled row keeps its previous
        // content.
        if (obj instanceof ResultFunctionInfo) {
            // The button title goes into titleView, while the info's title fills detailView and
            // its context fills subtitleView.
            baseItemBinding.titleView.setText(((ResultFunctionInfo) obj).buttonTitle);
            baseItemBinding.iconView.setImageResource(((ResultFunctionInfo) obj).icon);
            baseItemBinding.detailView.setText(((ResultFunctionInfo) obj).title);
            baseItemBinding.subtitleView.setText(((ResultFunctionInfo) obj).context);
        }
    }
}

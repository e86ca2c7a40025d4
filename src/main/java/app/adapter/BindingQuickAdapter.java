/*
 * Single-layout list adapter whose rows are rendered through data binding; onItemViewHolderCreated
 * creates the binding once per view holder, and convert reuses it for every item later bound to
 * that holder.
 */
package app.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// Quick adapter that binds each item view through data binding.
public abstract class BindingQuickAdapter<T, Binding extends ViewDataBinding>
    extends BaseQuickAdapter<T, BaseViewHolder> {

    public abstract void bindItem(Binding binding, T item);

    /**
     * The argument is the layout resource used for every row; null is passed as the initial data.
     */
    public BindingQuickAdapter(@LayoutRes int variable) {
        super(variable, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, T item) {
        Binding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            bindItem(binding, item);
        }
    }

    @Override
    public final void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}

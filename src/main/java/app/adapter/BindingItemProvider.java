/*
 * Item provider for a multi-type adapter that renders rows through data binding:
 * onViewHolderCreated attaches a binding to each new item view, and convert fetches that binding
 * and passes it with the item to the subclass's bindItem.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The binding attached in onViewHolderCreated is looked up again on every convert.
 */
public abstract class BindingItemProvider<T, Binding extends ViewDataBinding> extends BaseItemProvider<T> {

    public abstract void bindItem(T item, Binding binding);

    @Override
    public final void convert(BaseViewHolder holder, T item) {
        Binding binding = DataBindingUtil.getBinding(holder.itemView);
        // A null binding means the item view's layout is not a data-binding layout, so the row is
        // left unbound.
        if (binding == null) {
            return;
        }
        bindItem(item, binding);
    }

    @Override
    public final void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }
}

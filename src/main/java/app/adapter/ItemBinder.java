package app.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import midevex.ViewAd;

/**
 * A BaseProviderMultiAdapter whose rows come from the registered item binders. items is the
 * adapter's own data list; a new list goes through insertAdIntoList, where a subclass may carry
 * an ad over into it.
 */
public abstract class ItemBinder<T> extends BaseProviderMultiAdapter<T> {
    public final List<T> items;

    public ItemBinder() {
        this(new ArrayList<>());
    }

    private ItemBinder(List<T> items) {
        super(items);
        this.items = items;
    }

    public void addItemBinder(BaseItemProvider<T> binder) {
        addItemProvider(binder);
    }

    @Override
    public void setList(Collection<? extends T> list) {
        insertAdIntoList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    public void insertAdIntoList(List<T> list) {
        super.setList(list);
    }

    public boolean hasHeader() {
        return hasHeaderLayout();
    }

    @SuppressWarnings("unchecked")
    public void addAd(ViewAd ad) {
        addData((T) ad);
    }

    /** Rebinds the row of items[index] (shifted past the header). */
    public void refreshAdPosition(int index) {
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void refreshAdAt(int index) {
        refreshAdPosition(index);
    }
}

package itemdelegate;

import androidx.collection.SparseArrayCompat;

import news.adapter.ItemViewDelegate;

/** The item delegates of a multi-type adapter, by view type. */
public final class ItemDelegateManager {
    public final SparseArrayCompat<ItemViewDelegate> delegates = new SparseArrayCompat<>();
}

package app.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

/**
 * Declares nothing of its own; all behaviour comes from BaseProviderMultiAdapter.
 */
public abstract class ItemBinder<T> extends BaseProviderMultiAdapter<T> {

}

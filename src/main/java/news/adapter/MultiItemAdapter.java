/*
 * Builds rows for a news marquee from a list of items, using the delegates held by an
 * ItemDelegateManager in a SparseArrayCompat keyed by view type. getView inflates a row or reuses
 * a recycled one, attaches a ViewHolder and a click listener, and lets delegates bind the item.
 * getItemViewType reports a delegate's key. The public delegate field is set from outside and read
 * by ItemClickListener to route clicks.
 */
package news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;

import com.soltavex.cleaner.sagitta.R;

import java.util.List;

import itemdelegate.ItemDelegateManager;

public final class MultiItemAdapter<T> {

    public final Context context;
    public final List<T> items;
    public final ItemDelegateManager delegateManager;
    /**
     * Stays null until assigned; while null, ItemClickListener ignores clicks.
     */
    public MultiItemAdapter.ItemDelegateMarker delegate;


    public MultiItemAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.delegateManager = new ItemDelegateManager();
    }


    /**
     * Binding order: the delegate at the highest index gets bindData and refresh, then the row is
     * prepared, then the delegate at index 0 gets bindData and convert. With a single delegate,
     * that one delegate receives bindData twice. Throws when no delegate is registered.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemDelegateManager manager = delegateManager;
        T item = items.get(position);

        // The last registered delegate prepares the item
        int lastIndex = ((SparseArrayCompat) manager.delegates).size() - 1;
        if (lastIndex < 0) {
            throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
        }
        ItemViewDelegate lastDelegate = (ItemViewDelegate) ((SparseArrayCompat) manager.delegates).valueAt(lastIndex);
        lastDelegate.bindData(item);
        lastDelegate.refresh();

        ViewHolder viewHolder = null;
        // A new row gets a holder, which stores itself as the view's tag, and a single click
        // listener. A recycled row reuses its tag and only updates the position that the listener
        // reads.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_marquee_news_view, parent, false);
            viewHolder = new ViewHolder(convertView, position);
            convertView.setOnClickListener(new ItemClickListener(this, viewHolder));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.position = position;
        }

        item = items.get(position);
        if (((SparseArrayCompat) manager.delegates).size() <= 0) {
            throw new IllegalArgumentException("No ItemViewDelegateManager added that matches position=" + position + " in data source");
        }
        ItemViewDelegate firstDelegate = (ItemViewDelegate) ((SparseArrayCompat) manager.delegates).valueAt(0);
        firstDelegate.bindData(item);
        firstDelegate.convert(viewHolder, item);


        return convertView;
    }


    /**
     * Returns 0 when there are no delegates. Otherwise it returns the largest key, because
     * SparseArrayCompat keeps keys sorted, after binding the item to that key's delegate.
     */
    public final int getItemViewType(int position) {
        int itemViewType = 0;
        if (((SparseArrayCompat) delegateManager.delegates).size() > 0) {
            ItemDelegateManager manager = delegateManager;
            T item = items.get(position);
            int lastIndex = ((SparseArrayCompat) manager.delegates).size() - 1;
            if (lastIndex < 0) {
                throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
            }
            ((ItemViewDelegate) ((SparseArrayCompat) manager.delegates).valueAt(lastIndex)).bindData(item);
            itemViewType = ((SparseArrayCompat) manager.delegates).keyAt(lastIndex);
        }
        return itemViewType;
    }

    public interface ItemDelegateMarker {
    }

}

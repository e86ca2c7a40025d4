/*
 * Forwards a click on a marquee row to NewsActivity.onMarqueeItemClick, passing the adapter, the
 * activity and the row's position, but only when the adapter has a delegate set. The delegate is
 * cast to MarqueeItemCallback to reach both objects.
 */
package news.adapter;

import android.view.View;

import com.talvotro.hercules.news.NewsActivity;

import newsclick.MarqueeItemCallback;

public final class ItemClickListener implements View.OnClickListener {

    public final MultiItemAdapter adapter;
    public final ViewHolder holder;

    public ItemClickListener(MultiItemAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        MultiItemAdapter.ItemDelegateMarker delegate = adapter.delegate;
        if (delegate != null) {
            // Read at click time because getView updates holder.position when the row view is
            // recycled.
            int position = holder.position;
            MarqueeItemCallback callback = (MarqueeItemCallback) delegate;
            NewsActivity.onMarqueeItemClick((MultiItemAdapter) callback.adapter, (NewsActivity) callback.activity, position);
        }
    }

}

package newsclick;

import news.adapter.MultiItemAdapter;

/**
 * The news marquee's item-click delegate: the adapter and the news screen that a click on a
 * marquee row is handed to (news.adapter.ItemClickListener reads both).
 */
public final class MarqueeItemCallback implements MultiItemAdapter.ItemDelegateMarker {
    public final Object adapter;
    public final Object activity;

    public MarqueeItemCallback(Object adapter, Object activity) {
        this.adapter = adapter;
        this.activity = activity;
    }
}

/*
 * Ad callback that, once an ad has loaded, removes a captured item from the result adapter's list
 * and notifies the RecyclerView; a failed load changes nothing.
 */
package app.adapter2;

import com.talvotro.hercules.result.ResultMultiTypeAdapter;

import midevex.AdLifecycle;

public final class RemoveItemTask implements AdLifecycle {
    public final ResultAdItemBinder host;
    public final Object item;

    public RemoveItemTask(ResultAdItemBinder resultAdItemBinder, Object obj) {
        this.host = resultAdItemBinder;
        this.item = obj;
    }

    @Override
    public final void onLoaded() {
        ResultMultiTypeAdapter resultMultiTypeAdapter = this.host.adapter;
        Object obj = this.item;
        // Matches by equals; yields -1 when the item is already gone, so a repeat callback does
        // nothing.
        int indexOf = resultMultiTypeAdapter.items.indexOf(obj);
        if (indexOf != -1 && indexOf < resultMultiTypeAdapter.items.size()) {
            resultMultiTypeAdapter.items.remove(indexOf);
            // Adapter positions shift by one when a header is shown, e.g. list index 2 becomes
            // position 3.
            int headerCount = indexOf + (resultMultiTypeAdapter.hasHeader() ? 1 : 0);
            resultMultiTypeAdapter.notifyItemRemoved(headerCount);
            resultMultiTypeAdapter.refreshAdAt(0);
            // Rebinds the rows after the removal, counting the items left from that index onward.
            resultMultiTypeAdapter.notifyItemRangeChanged(headerCount, resultMultiTypeAdapter.items.size() - indexOf);
        }
    }

    @Override
    public final void onFailed() {
    }
}

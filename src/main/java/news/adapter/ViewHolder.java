/*
 * Holds a row view and its current position, stores itself as the view's tag so a recycled row can
 * recover it, and caches findViewById results per view ID.
 */
package news.adapter;

import android.util.SparseArray;
import android.view.View;

public final class ViewHolder {
    public int position;
    public View itemView;
    public SparseArray<View> views;


    public ViewHolder(View itemView, int position) {
        this.itemView = itemView;
        this.position = position;
        this.views = new SparseArray<>();
        this.itemView.setTag(this);
    }


    public final <T extends View> T findView(int viewId) {
        View view = views.get(viewId);

        // A lookup that finds nothing caches null, so that ID is looked up again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }

        return (T) view;
    }

}

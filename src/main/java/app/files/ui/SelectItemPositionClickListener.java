/*
 * Handles a click on a grid cell from SelectItemBinder. It passes the captured item and its
 * bind-time position to the binder's callback as onItemAction, then passes both to Logger.d.
 */
package app.files.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.talvotro.hercules.files.core.models.SelectItem;

import logging.Logger;

public final class SelectItemPositionClickListener implements View.OnClickListener {
    public final SelectItemBinder owner;
    public final SelectItem item;
    public final int position;

    public SelectItemPositionClickListener(SelectItemBinder fmImageVideoBinder, SelectItem selectItem, int i) {
        this.owner = fmImageVideoBinder;
        this.item = selectItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SelectItemBinder fmImageVideoBinder = this.owner;
        SelectItem selectItem = this.item;
        int i = this.position;
        Intrinsics.checkNotNullParameter(fmImageVideoBinder, "this$0");
        Intrinsics.checkNotNullParameter(selectItem, "$item");
        // callback is called without a null check, so it must be set on the binder before any cell
        // is clicked.
        fmImageVideoBinder.callback.onItemAction(selectItem, i);
        Logger.d("onClick:" + selectItem + " " + i);
    }
}

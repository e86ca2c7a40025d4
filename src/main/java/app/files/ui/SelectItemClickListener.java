/*
 * Forwards a click to the listener of a SelectItemBinder2 as onItemSelected with the captured
 * item, and does nothing when that listener is null.
 */
package app.files.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.talvotro.hercules.files.core.models.SelectItem;
import com.talvotro.hercules.files.ui.OnItemActionListener;

public final class SelectItemClickListener implements View.OnClickListener {
    public final SelectItemBinder2 owner;
    public final SelectItem item;

    public SelectItemClickListener(SelectItemBinder2 fmImageVideoBinder2, SelectItem selectItem) {
        this.owner = fmImageVideoBinder2;
        this.item = selectItem;
    }

    @Override
    public final void onClick(View view) {
        SelectItemBinder2 fmImageVideoBinder2 = this.owner;
        SelectItem selectItem = this.item;
        Intrinsics.checkNotNullParameter(fmImageVideoBinder2, "this$0");
        Intrinsics.checkNotNullParameter(selectItem, "$item");
        // The listener is read at click time rather than at construction, so a listener set on the
        // binder after this object was created still receives the click.
        OnItemActionListener<SelectItem> listener = fmImageVideoBinder2.listener;
        if (listener != null) {
            listener.onItemSelected(selectItem);
        }
    }
}

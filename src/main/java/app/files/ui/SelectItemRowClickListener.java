/*
 * Handles a tap on a SelectItem row by passing the item and its bind-time position to the owning
 * SelectItemBinder2's listener. It does nothing if the shared ClickDebouncer reports the tap as
 * rapid.
 */
package app.files.ui;

import android.view.View;

import com.talvotro.hercules.files.core.models.SelectItem;
import com.talvotro.hercules.files.core.utils.ClickDebouncer;
import com.talvotro.hercules.files.ui.OnItemActionListener;

public final class SelectItemRowClickListener implements View.OnClickListener {
    public final SelectItem $item;
    public final int $position;
    public final SelectItemBinder2 this$0;

    public SelectItemRowClickListener(SelectItemBinder2 selectItemBinder2, SelectItem selectItemData, int position) {
        this.this$0 = selectItemBinder2;
        this.$item = selectItemData;
        this.$position = position;
    }

    @Override
    public final void onClick(View view) {
        OnItemActionListener<SelectItem> onItemActionListener;
        SelectItemBinder2 selectItemBinder2 = this.this$0;
        SelectItem selectItemData = this.$item;
        int position = this.$position;
        // The debouncer is created on first use and shared with the other row listeners through
        // this static field.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer();
        }
        ClickDebouncer clickDebouncer = ClickDebouncer.instance;
        // The debouncer is checked first, and the listener is read and null-checked only when the
        // tap is not rapid.
        if (!clickDebouncer.isRapidClick(view) && (onItemActionListener = selectItemBinder2.listener) != null) {
            onItemActionListener.onItemAction(selectItemData, position);
        }
    }
}

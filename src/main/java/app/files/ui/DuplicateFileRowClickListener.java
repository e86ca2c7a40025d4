/*
 * Handles a tap on a duplicate-file row by passing the item and its bind-time position to the
 * owning DuplicateFileBinder's listener. It does so only if the shared ClickDebouncer does not
 * report the tap as rapid.
 */
package app.files.ui;

import android.view.View;

import com.talvotro.hercules.files.core.models.DuplicateFile;
import com.talvotro.hercules.files.core.utils.ClickDebouncer;
import com.talvotro.hercules.files.ui.OnItemActionListener;

public final class DuplicateFileRowClickListener implements View.OnClickListener {
    public final DuplicateFile $item;
    public final int $position;
    public final DuplicateFileBinder this$0;

    public DuplicateFileRowClickListener(DuplicateFileBinder duplicateFileBinder, DuplicateFile duplicateFile, int position) {
        this.this$0 = duplicateFileBinder;
        this.$item = duplicateFile;
        this.$position = position;
    }

    @Override
    public final void onClick(View view) {
        DuplicateFileBinder duplicateFileBinder = this.this$0;
        DuplicateFile duplicateFile = this.$item;
        int position = this.$position;
        // The debouncer is created on first use and then shared with the other row listeners that
        // read this static field.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer();
        }
        ClickDebouncer clickDebouncer = ClickDebouncer.instance;
        if (!clickDebouncer.isRapidClick(view)) {
            // The listener is read at click time, so a listener set or cleared on the binder after
            // binding takes effect here.
            OnItemActionListener<DuplicateFile> listener = duplicateFileBinder.listener;
            if (listener != null) {
                listener.onItemAction(duplicateFile, position);
            }
        }
    }
}

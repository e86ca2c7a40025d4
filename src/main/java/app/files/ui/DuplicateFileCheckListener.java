/*
 * Forwards a tap to the callback field of a DuplicateTopViewBinder, passing the item and position
 * fixed when this listener was built. The callback is read at tap time, and the tap is dropped if
 * it is null. Unlike the row listeners, this one applies no debouncing.
 */
package app.files.ui;

import android.view.View;

import com.talvotro.hercules.files.core.models.DuplicateFile;
import com.talvotro.hercules.files.ui.OnItemActionListener;

public final class DuplicateFileCheckListener implements View.OnClickListener {
    public final DuplicateFile $item;
    public final int $position;
    public final DuplicateTopViewBinder this$0;

    public DuplicateFileCheckListener(DuplicateTopViewBinder duplicateTopViewBinder, DuplicateFile duplicateFile, int position) {
        this.this$0 = duplicateTopViewBinder;
        this.$item = duplicateFile;
        this.$position = position;
    }

    @Override
    public final void onClick(View view) {
        OnItemActionListener<DuplicateFile> callback;
        DuplicateTopViewBinder duplicateTopViewBinder = this.this$0;
        DuplicateFile duplicateFile = this.$item;
        int position = this.$position;
        callback = duplicateTopViewBinder.callback;
        if (callback != null) {
            callback.onItemAction(duplicateFile, position);
        }
    }
}

/*
 * Dispatches a click to one of two handlers chosen by actionType. Before use, owner and payload
 * are cast to the types that case expects.
 */
package app.files.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.talvotro.hercules.files.core.models.DuplicateFile;
import com.talvotro.hercules.files.ui.OnItemActionListener;
import com.simplemobiletools.commons.dialogs.FilePickerDialog;
import com.simplemobiletools.commons.views.MyFloatingActionButton;

/**
 * Shared click listener; actionType chooses which owner/payload pair is handled.
 */
public final class FileActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object owner;
    public final Object payload;

    /**
     * The first argument becomes owner and the second becomes payload. Their runtime types must
     * match the case that actionType selects, or onClick throws ClassCastException.
     */
    public FileActionClickListener(Object payload, Object item, int i) {
        this.actionType = i;
        this.owner = payload;
        this.payload = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                DuplicateFileBinder duplicateFileBinder = (DuplicateFileBinder) this.owner;
                DuplicateFile duplicateFile = (DuplicateFile) this.payload;
                Intrinsics.checkNotNullParameter(duplicateFileBinder, "this$0");
                Intrinsics.checkNotNullParameter(duplicateFile, "$item");
                OnItemActionListener<DuplicateFile> connectionInfoCreator = duplicateFileBinder.listener;
                // If the binder has no listener set, the click does nothing.
                if (connectionInfoCreator != null) {
                    connectionInfoCreator.onItemSelected(duplicateFile);
                    return;
                }
                return;
            default:
                // Every actionType other than 0 takes this path, passing owner as the dialog and
                // payload as the button to FilePickerDialog.if_.
                FilePickerDialog.if_((FilePickerDialog) this.owner, (MyFloatingActionButton) this.payload);
                return;
        }
    }
}

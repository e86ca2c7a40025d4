/*
 * Handles two click actions chosen by kind: kind 0 dismisses a delete-confirm dialog on the file
 * detail screen and starts a file deletion task, and any other kind passes the item to a bottom
 * action menu popup's handler, then dismisses the popup. Owner and item are cast per kind, so a
 * mismatched pair throws ClassCastException on click.
 */
package app.clean.ui;

import android.view.View;

import com.talvotro.hercules.filemanager.activity.AlneLinFileDetailActivity;

import app.dialog.BaseDialog;
import app.dialog.DeleteFileConfirmDialog;

import tasks.FileDeleteTask;

public final class ItemActionClickListener implements View.OnClickListener {

    // Selects which of the click actions below this listener performs
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemActionClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AlneLinFileDetailActivity activity = (AlneLinFileDetailActivity) owner;
                BaseDialog dialog = (DeleteFileConfirmDialog) item;
                dialog.dismiss();
                // The deletion runs on a new thread, so the click handler returns at once instead
                // of blocking the UI thread.
                new Thread(new FileDeleteTask(activity, 5)).start();
            }
            break;
            default: {
                com.simplemobiletools.commons.views.bottomactionmenu.BottomActionMenuPopup owner1 = (com.simplemobiletools.commons.views.bottomactionmenu.BottomActionMenuPopup) owner;
                com.simplemobiletools.commons.views.bottomactionmenu.BottomActionMenuItem item = (com.simplemobiletools.commons.views.bottomactionmenu.BottomActionMenuItem) this.item;
                owner1.do_.invoke(item);
                owner1.if_.dismiss();
            }
        }
    }
}

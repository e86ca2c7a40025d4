package com.simplemobiletools.commons.dialogs;

import android.app.Dialog;

import java.util.function.IntConsumer;

/**
 * Stand-in for Simple Mobile Tools commons' single-choice list dialog (the library is not served).
 * Only the row click the shared listener runs: the chosen position goes to the callback and the
 * dialog closes.
 */
public class ItemSelectionDialog {
    public final Dialog dialog;
    private final IntConsumer callback;

    public ItemSelectionDialog(Dialog dialog, IntConsumer callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public void selectItem(int position) {
        callback.accept(position);
        dialog.dismiss();
    }
}

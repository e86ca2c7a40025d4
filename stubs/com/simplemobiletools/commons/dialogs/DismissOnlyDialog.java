package com.simplemobiletools.commons.dialogs;

import android.app.Dialog;

/**
 * Stand-in for a Simple Mobile Tools commons dialog under its obfuscated name (the library is not
 * served): its button closes it.
 */
public class DismissOnlyDialog {
    public final Dialog dialog;

    public DismissOnlyDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void do_() {
        dialog.dismiss();
    }
}

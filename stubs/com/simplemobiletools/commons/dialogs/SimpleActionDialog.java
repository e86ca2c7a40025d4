package com.simplemobiletools.commons.dialogs;

import android.app.Dialog;

/**
 * Stand-in for Simple Mobile Tools commons' one-action dialog (the library is not served): its
 * button closes it and runs the action.
 */
public class SimpleActionDialog {
    public final Dialog dialog;
    public final Runnable action;

    public SimpleActionDialog(Dialog dialog, Runnable action) {
        this.dialog = dialog;
        this.action = action;
    }

    public void performAction() {
        dialog.dismiss();
        action.run();
    }
}

package com.simplemobiletools.commons.dialogs;

import android.app.Dialog;

/**
 * Stand-in for a Simple Mobile Tools commons dialog under its obfuscated name (the library is not
 * served): its button closes it.
 */
public class nmmmnmnmmmmnmmmmmm_2 {
    public final Dialog dialog;

    public nmmmnmnmmmmnmmmmmm_2(Dialog dialog) {
        this.dialog = dialog;
    }

    public void do_() {
        dialog.dismiss();
    }
}

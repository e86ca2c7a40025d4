package com.simplemobiletools.commons.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Stand-in for the export dialog of the Simple Mobile Tools commons library (JitPack only, not on
 * Maven Central). Only the click entry that app.alnelin.result.ActionClickListener calls is here:
 * this app never builds the dialog, and the click closes it.
 */
public class ExportBlockedNumbersDialog {
    public Dialog dialog;

    public static void do_(ExportBlockedNumbersDialog target, View view) {
        if (target.dialog != null) {
            target.dialog.dismiss();
        }
    }
}

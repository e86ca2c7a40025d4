package com.simplemobiletools.commons.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Simple Mobile Tools commons dialog under its obfuscated name (the library is not
 * served): its confirm button closes the dialog and hands the storage path to the callback; its
 * cancel step only closes it.
 */
public class PathConfirmDialog {
    public final Activity do_;
    public final AppCompatDialog for_;
    /** The callback that receives the chosen path. */
    public final Function1<String, Unit> if_;

    public PathConfirmDialog(Activity activity, AppCompatDialog dialog, Function1<String, Unit> callback) {
        this.do_ = activity;
        this.for_ = dialog;
        this.if_ = callback;
    }

    public void if_(String path) {
        if_.invoke(path);
    }

    /** The cancel step. */
    public static void do_(PathConfirmDialog dialog) {
        dialog.for_.dismiss();
    }
}

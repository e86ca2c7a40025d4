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
    public final Activity activity;
    public final AppCompatDialog dialog;
    /** The callback that receives the chosen path. */
    public final Function1<String, Unit> callback;

    public PathConfirmDialog(Activity activity, AppCompatDialog dialog, Function1<String, Unit> callback) {
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    public void confirm(String path) {
        callback.invoke(path);
    }

    /** The cancel step. */
    public static void cancel(PathConfirmDialog dialog) {
        dialog.dialog.dismiss();
    }
}

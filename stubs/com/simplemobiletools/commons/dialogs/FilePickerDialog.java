package com.simplemobiletools.commons.dialogs;

import android.app.Dialog;
import android.view.View;

import com.simplemobiletools.commons.activities.BaseSimpleActivity;

/**
 * Stand-in for Simple Mobile Tools commons' file picker dialog (the library is not served). Only
 * the members the shared click dispatchers use: its activity, its content view (with the
 * favourites and files holders and the favourites button) and its two closing buttons.
 */
public class FilePickerDialog {
    public final BaseSimpleActivity activity;
    public final View mDialogView;
    public final Dialog dialog;

    public FilePickerDialog(BaseSimpleActivity activity, View dialogView, Dialog dialog) {
        this.activity = activity;
        this.mDialogView = dialogView;
        this.dialog = dialog;
    }

    /** The cancel button. */
    public static void for_(FilePickerDialog picker) {
        picker.dialog.dismiss();
    }

    /** The back button: closes the picker too. */
    public void else_() {
        dialog.dismiss();
    }

    /** The favourites button: switches the picker between its favourite folders and its files. */
    public static void if_(FilePickerDialog picker, com.simplemobiletools.commons.views.MyFloatingActionButton button) {
        button.setSelected(!button.isSelected());
    }
}

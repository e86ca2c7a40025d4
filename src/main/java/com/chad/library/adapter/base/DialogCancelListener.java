package com.chad.library.adapter.base;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog's cancel button: closes the dialog, then runs the caller's cancel action if there is one.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final View.OnClickListener cancelClick;
    public final AlertDialog dialog;
    public final int kind;

    public DialogCancelListener(View.OnClickListener cancelClick, AlertDialog dialog, int kind) {
        this.cancelClick = cancelClick;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.cancelClick != null) {
            this.cancelClick.onClick(view);
        }
    }
}

/*
 * Click listener that dismisses a dialog and forwards the click to a confirm listener, unless the
 * shared debouncer flags the click as a repeat.
 */
package com.talvotro.hercules.files.ui;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvotro.hercules.files.core.utils.ClickDebouncer;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener confirmClick;
    public final AlertDialog dialog;
    public final Handler handler;

    public DebouncedClickListener(Handler handler, AlertDialog dialog, View.OnClickListener confirmClick) {
        this.handler = handler;
        this.dialog = dialog;
        this.confirmClick = confirmClick;
    }

    @Override
    public final void onClick(View view) {
        // Pending handler work is cleared even when the click is then rejected.
        this.handler.removeCallbacksAndMessages(null);
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer();
        }
        ClickDebouncer debouncer = ClickDebouncer.instance;
        if (!debouncer.isRapidClick(view)) {
            // Dismissing first means the dialog is gone before the confirm listener runs.
            this.dialog.dismiss();
            this.confirmClick.onClick(view);
        }
    }
}

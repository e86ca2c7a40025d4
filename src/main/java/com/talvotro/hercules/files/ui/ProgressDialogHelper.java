/*
 * Wraps a non-cancelable, full-screen AlertDialog built around the progress layout, and holds its
 * activity only weakly. The dialog is built once in the constructor. After that, show and dismiss
 * can be called repeatedly: show skips a dialog already on screen, and dismiss acts only while the
 * activity is alive and the dialog is showing.
 */
package com.talvotro.hercules.files.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.soltavex.cleaner.sagitta.R;

import java.lang.ref.WeakReference;

import app.ui.binding.BaseContentBinding;

public final class ProgressDialogHelper {
    public WeakReference<Activity> activityRef;
    public AlertDialog dialog;
    public BaseContentBinding binding;

    /**
     * The activity must be non-null here, because the builder and the inflater use it at once.
     */
    public ProgressDialogHelper(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        Object obj = this.activityRef.get();
        this.dialog = new AlertDialog.Builder((Context) obj).create();
        this.binding = (BaseContentBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activityRef.get()), R.layout.dialog_progress, null, false);
        AlertDialog alertDialog = this.dialog;
        BaseContentBinding dialogProgressBinding = this.binding;
        alertDialog.setView(dialogProgressBinding.getRoot());
    }

    public final void dismiss() {
        Activity activity = this.activityRef.get();
        // Checking isFinishing and isDestroyed keeps dismiss from touching the window of an
        // activity being torn down.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && this.dialog != null) {
            AlertDialog alertDialog = this.dialog;
            if (alertDialog.isShowing()) {
                AlertDialog alertDialog2 = this.dialog;
                alertDialog2.dismiss();
            }
        }
    }

    public final void show() {
        try {
            if (this.dialog != null) {
                AlertDialog alertDialog = this.dialog;
                if (!alertDialog.isShowing()) {
                    AlertDialog alertDialog2 = this.dialog;
                    alertDialog2.setCancelable(false);
                    AlertDialog alertDialog3 = this.dialog;
                    alertDialog3.show();
                    // Window attributes are applied after show, each time the dialog is shown
                    // again.
                    makeWindowFullScreen();
                }
            }
        } catch (Exception e) {
        }
    }

    /** Shows the dialog with the given text under the progress wheel. */
    public final void show(int messageRes) {
        Activity activity = this.activityRef.get();
        if (activity != null && this.dialog != null) {
            // When the activity is gone, the message is left as it was, but the dialog is still
            // shown.
            this.dialog.setMessage(activity.getString(messageRes));
        }
        show();
    }

    public final void makeWindowFullScreen() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        AlertDialog alertDialog = this.dialog;
        Window window = alertDialog.getWindow();
        params.copyFrom(window.getAttributes());
        // -1 is MATCH_PARENT, which stretches the window across the screen in both directions.
        params.width = -1;
        params.height = -1;
        AlertDialog alertDialog2 = this.dialog;
        Window window2 = alertDialog2.getWindow();
        window2.setAttributes(params);
        AlertDialog alertDialog3 = this.dialog;
        Window window3 = alertDialog3.getWindow();
        // Zero decor padding and a transparent ColorDrawable background remove the default dialog
        // inset and frame.
        window3.getDecorView().setPadding(0, 0, 0, 0);
        AlertDialog alertDialog4 = this.dialog;
        Window window4 = alertDialog4.getWindow();
        window4.setBackgroundDrawable(new ColorDrawable());
    }
}

package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.soltavex.cleaner.sagitta.R;

/**
 * The "checking for updates" dialog of the settings screen. Its owner shows it and calls
 * onShown(); the upgrade result dismisses it.
 */
public final class CheckingDialog {
    public final Dialog dialog;

    public CheckingDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setView(LayoutInflater.from(activity).inflate(R.layout.smart_clean_dialog_checking, null))
                .create();
    }

    /** Once shown, the window drops its frame so that only the dialog's own card shows. */
    public void onShown() {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}

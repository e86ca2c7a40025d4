package app.connection;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class SafeDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed in finally, so it closes whether the action succeeds, throws, or
        // no activity can handle the intent.
        try {
            performAction();
        } catch (ActivityNotFoundException e) {
            // An ActivityNotFoundException is never rethrown on either branch; the listener simply
            // returns once the dialog is dismissed.
            if (Build.FINGERPRINT.contains("generic")) {
                return;
            }
        } finally {
            dialog.dismiss();
        }
    }

    public abstract void performAction();
}

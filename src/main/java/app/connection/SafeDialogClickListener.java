/*
 * Base dialog click listener: subclasses supply performAction, and onClick runs it and then
 * dismisses the dialog.
 */
package app.connection;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

public abstract class SafeDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            performAction();
        } catch (ActivityNotFoundException e) {
            // The exception is logged and not rethrown, so a missing target activity does not
            // crash the click.
            Log.e("SafeDialogClickListener", "No activity found to handle the dialog action", e);
            if (Build.FINGERPRINT.contains("generic")) {
                return;
            }
        } finally {
            // This runs on both paths, after success or after a caught ActivityNotFoundException,
            // so the dialog is dismissed each time.
            dialog.dismiss();
        }
    }

    public abstract void performAction();
}

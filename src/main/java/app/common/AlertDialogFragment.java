/*
 * A DialogFragment that returns a preset dialog if one was assigned. Otherwise it builds an empty
 * AlertDialog from the host activity once and caches it. Cancel events go to an optional listener.
 */
package app.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class AlertDialogFragment extends DialogFragment {

    @Nullable
    public AlertDialog alertDialog;
    /**
     * May stay null, in which case cancels are ignored.
     */
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle bundle) {
        // An assigned dialog wins and is returned without touching showsDialog.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // Only the fallback path turns showsDialog off.
        setShowsDialog(false);
        if (this.alertDialog == null) {
            Activity activity = getActivity();
            // getActivity() is null while the fragment is detached. In that case this throws a
            // NullPointerException with the message "null reference" instead of handing null to
            // the builder.
            Objects.requireNonNull(activity, "null reference");
            // The dialog is cached in the field, so later calls reuse it instead of building
            // another.
            this.alertDialog = new AlertDialog.Builder(activity).create();
        }
        return this.alertDialog;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        super.show(fragmentManager, str);
    }
}

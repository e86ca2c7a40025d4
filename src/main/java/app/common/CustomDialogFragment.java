/*
 * Lets a caller-supplied Dialog be shown through the fragment manager, and passes cancel events to
 * an optional listener. Set the public dialog and cancelListener fields before the fragment builds
 * its dialog. With no dialog set, onCreateDialog turns off dialog showing and builds one empty
 * AlertDialog from the context, caching it for later calls.
 */
package app.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public class CustomDialogFragment extends DialogFragment {

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        // Without a listener, cancellation does nothing further here.
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (dialog != null) {
            return dialog;
        }

        // No dialog was supplied: fall back to an empty AlertDialog
        setShowsDialog(false);

        if (alertDialog == null) {
            Context context = getContext();
            // Throws NullPointerException if the fragment has no context, such as when it is not
            // attached.
            Objects.requireNonNull(context, "null reference");
            alertDialog = new AlertDialog.Builder(context).create();
        }

        return alertDialog;
    }

    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    @Nullable
    public AlertDialog alertDialog;
}

/*
 * Receives the DialogFragment instance both when it appears and when it goes away.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;

// DialogFragment事件监听器
public interface DialogFragmentListener {
    void onDialogShown(DialogFragment dialog);

    void onDialogDismissed(DialogFragment dialog);
}

/*
 * Callback contract with one method for confirming and one for cancelling a dialog.
 */
package app.dialog;

public interface DialogActionListener {
    void onConfirm();

    void onCancel();
}

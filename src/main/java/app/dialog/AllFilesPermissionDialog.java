/*
 * Shows the all-files read permission dialog, which cannot be closed by touching outside it and
 * handles the back key itself. The text view's clicks go through a type-1 dispatcher from the
 * click handlers package. The icon view is an optional skip control: it closes the dialog and then
 * calls the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.soltavex.cleaner.sagitta.R;

import app.click.handlers.ClickDispatcher;
import app.ui.binding.IconTextBindingBase;

public class AllFilesPermissionDialog extends BaseDialog<DialogViewModel, IconTextBindingBase> {

    public static final int DEFAULT_FLAGS;

    /**
     * Read only in initViews, so it must be set before the views are built to decide whether the
     * icon is shown.
     */
    public boolean showSkipButton;

    public DialogActionListener listener;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AllFilesPermissionDialog() {
        showSkipButton = false;
    }

    @Override
    public final void configureDialog(@NonNull Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public final boolean shouldHandleBackKey() {
        return true;
    }

    @Override
    public final @LayoutRes int getLayoutId() {
        return R.layout.smart_clean_dialog_all_file_read_permission_layout;
    }

    @NonNull
    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        binding.textView.setOnClickListener(new ClickDispatcher(this, 1));
        binding.iconView.setOnClickListener(v -> {
            // Dismisses first and only then notifies, so a null listener just closes the dialog.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        binding.iconView.setVisibility(showSkipButton ? View.VISIBLE : View.GONE);
    }
}

/*
 * Shows the file deletion confirm dialog and adds no window settings of its own. The title view is
 * wired to a type-1 ViewClickDispatcher, and the subtitle view uses whatever cancelListener holds
 * when initViews runs.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.soltavex.cleaner.sagitta.R;

import app.click.handlers.ViewClickDispatcher;
import app.ui.binding.TitleSubtitleBaseBinding;

public class DeleteFileConfirmDialog extends BaseDialog<DialogViewModel, TitleSubtitleBaseBinding> {

    public static final int DEFAULT_FLAGS;

    /**
     * Must be set before the views are built; if it is null, the subtitle view gets no click
     * listener.
     */
    public View.OnClickListener cancelListener;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void configureDialog(@NonNull Dialog dialog) {
    }

    @Override
    public final @LayoutRes int getLayoutId() {
        return R.layout.smart_clean_dialog_delete_file_confirm_layout;
    }

    @NonNull
    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        binding.titleView.setOnClickListener(new ViewClickDispatcher(this, 1));
        binding.subtitleView.setOnClickListener(cancelListener);
    }
}

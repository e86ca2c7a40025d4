/*
 * Shows the permission guidance layout as a dialog and wires the title and action texts to two
 * separate dispatchers, each given this fragment and id 0. The host is kept as listener only when
 * it implements DialogFragmentListener; otherwise listener stays null.
 */
package app.click.handlers;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.soltavex.cleaner.sagitta.R;

import app.dialog.BaseDialog;
import app.dialog.DialogFragmentListener;
import app.dialog.DialogViewModel;
import app.ui.binding.DualTextBaseBinding;

/**
 * Permission guidance dialog.
 * 
 * Cannot be cancelled by touching outside; keeps the host as listener when the host implements it.
 */
public class PermissionDialogFragment extends BaseDialog<DialogViewModel, DualTextBaseBinding> {
    
    public DialogFragmentListener listener;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Check if context implements DialogFragmentListener
        if (context instanceof DialogFragmentListener) {
            listener = (DialogFragmentListener) context;
        }
    }

    @Override
    public final void initViews() {
        binding.titleText.setOnClickListener(new ViewClickDispatcher(this, 0));
        binding.actionText.setOnClickListener(new ClickDispatcher2(this, 0));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.smart_clean_optimize_permission_layout;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void configureDialog(@NonNull Dialog dialog) {
        // Only outside touches are blocked; a back press can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
    }
}

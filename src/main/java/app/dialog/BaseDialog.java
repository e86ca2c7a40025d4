package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

/**
 * Base of the app's dialogs: inflates getLayoutId() through data binding, then lets the subclass
 * wire its views (initViews) and load its data (initData).
 */
public abstract class BaseDialog<VM extends ViewModel, B extends ViewDataBinding> extends DialogFragment {
    public B binding;

    public abstract @LayoutRes int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void configureDialog(@NonNull Dialog dialog);

    /** When true, the Back key does not close the dialog. */
    public boolean shouldHandleBackKey() {
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (shouldHandleBackKey()) {
            dialog.setOnKeyListener(BackKeyListener.INSTANCE);
        }
        configureDialog(dialog);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViews();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showIn(FragmentActivity activity, String tag) {
        show(activity.getSupportFragmentManager(), tag);
    }

    public void showDialog(FragmentActivity activity, String tag) {
        showIn(activity, tag);
    }
}

package com.talvotro.hercules.junk;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.talvotro.hercules.main.file.TabFileManagerViewModel;

import java.util.List;

/**
 * The type picks the target. 0 expects a AlneLinJunkActivity, and any other value expects a
 * TabFileManagerViewModel with List values. A mismatched target fails the cast.
 */
public final class ViewModelObserver implements Observer {
    @Override
    public final void onChanged(Object viewModel) {
        switch (this.type) {
            case 0: {
                AlneLinJunkActivity activity = (AlneLinJunkActivity) target;
                DialogFragment loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    try {
                        // Allowing state loss avoids IllegalStateException after state is saved.
                        // Any exception is swallowed so the fragment switch below still runs.
                        loadingDialog.dismissAllowingStateLoss();
                    } catch (Exception e) {
                        // Dismiss failures are ignored
                    }
                }
                activity.replaceFragment(new JunkScanFragment2());
                return;
            }
            default: {
                TabFileManagerViewModel fileViewModel = (TabFileManagerViewModel) target;
                List list = (List) viewModel;
                fileViewModel.handData("media_type_image", list, 1);
                return;
            }
        }
    }

    public final int type;
    public final Object target;

    public ViewModelObserver(Object target, int i) {
        this.type = i;
        this.target = target;
    }
}

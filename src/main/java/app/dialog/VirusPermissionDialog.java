package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.antivirus.ClickDispatcher;
import com.talvotro.hercules.antivirus.ScanResultClickListener;

import app.ui.binding.PrivacyPolicyDialogBaseBinding;

/**
 * Asks before the first virus scan: allow records the consent and runs the host's ActionCallback,
 * deny only closes; the privacy-policy text opens the policy page.
 */
public class VirusPermissionDialog extends DialogFragment {

    /** Implemented by the fragment or activity that shows the dialog: runs once the user allows. */
    public interface ActionCallback {
        void onAction();
    }

    public PrivacyPolicyDialogBaseBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_virus_permission, container, false);
        binding.allowButton.setOnClickListener(new ClickDispatcher(this, 1));
        binding.denyButton.setOnClickListener(new ScanResultClickListener(this, 1));
        binding.privacyPolicyText.setOnClickListener(PrivacyPolicyClickListener.INSTANCE);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}

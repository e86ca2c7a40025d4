package com.talvotro.hercules.removal;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityFinishRunnable;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import ads4.NativeAdView;
import app.click.handlers.ViewClickDispatcher;
import app.dialog.BackInterceptDialogFragment;
import app.dialog.ClickDispatcher;
import app.removal.RemovalCallback;
import app.removal.RemovalController;

/**
 * The speaker cleaner: its start button runs a RemovalController (sound, vibration, 20 s of
 * progress), whose end opens the result page.
 */
public final class DustRemovalActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public Binding binding;
    public RemovalController removalController;
    public final RemovalCallback removalCallback = new DialogDismissListener(this);
    public NativeAdView nativeAdView;
    public BackInterceptDialogFragment backDialog;

    /** Hands the running controller's listeners this activity. */
    public static final class DialogDismissListener implements RemovalCallback {
        public final DustRemovalActivity activity;

        public DialogDismissListener(DustRemovalActivity activity) {
            this.activity = activity;
        }
    }

    /** The views of smart_clean_activity_dust_removal. */
    public static final class Binding {
        public final View root;
        public final View backButton;
        public final View startButton;
        public final View progressGroup;
        public final View resultGroup;
        public final ProgressBar progressBar;
        public final RemovalProgressView progressView;
        public final FrameLayout bannerContainer;

        public Binding(View root) {
            this.root = root;
            this.backButton = root.findViewById(R.id.iv_back);
            this.startButton = root.findViewById(R.id.tv_start);
            this.progressGroup = root.findViewById(R.id.progress_group);
            this.resultGroup = root.findViewById(R.id.result_group);
            this.progressBar = root.findViewById(R.id.progress_bar);
            this.progressView = root.findViewById(R.id.progress_view);
            this.bannerContainer = root.findViewById(R.id.banner_container);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.smart_clean_activity_dust_removal, null));
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 4));
        binding.startButton.setOnClickListener(new ViewClickDispatcher(this, 8));
    }

    @Override
    public void onBackPressed() {
        if (backDialog == null) {
            backDialog = BackInterceptDialogFragment.newInstance(AlneLinFunction.DASHING_AND_DRAINING, false,
                    getIntent().getBooleanExtra("key_is_from_recommend", false));
            backDialog.pendingAction = new ActivityFinishRunnable(this, 2);
        }
        if (!backDialog.isAdded()) {
            backDialog.showIn(this, "AlneLinBackInterceptDialog");
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the page stops the sound and vibration and puts the volume back.
        if (removalController != null) {
            removalController.release();
            removalController = null;
        }
        if (backDialog != null) {
            try {
                backDialog.dismissAllowingStateLoss();
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }
}

/*
 * Hosts the junk-cleaning flow. It shows JunkScanFragment in fl_container, observes the
 * JunkViewModel's item list and cleaning flag, and preloads a page ad whose placement name depends
 * on whether the key_is_from_recommend extra is true. Back presses do not close the screen
 * directly; they open one lazily created back-intercept dialog, which onDestroy dismisses.
 */
package com.talvotro.hercules.junk;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import ads4.PageAdManager;
import app.clean.ui.ViewClickListener;
import app.dialog.BackInterceptDialogFragment;

public class AlneLinJunkActivity
        extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public JunkViewModel viewModel;
    public BackInterceptDialogFragment backDialog;
    /**
     * A loading dialog shown over the scan, dismissed when results arrive; this screen opens none.
     */
    public DialogFragment loadingDialog;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onBackPressed() {
        // Built once on the first back press and reused afterwards; the same recommend flag used
        // for the ad placement is passed to it.
        if (this.backDialog == null) {

            this.backDialog = BackInterceptDialogFragment.newInstance(
                    AlneLinFunction.GARBAGE_CLEAN, false, this.getIntent().getBooleanExtra("key_is_from_recommend", false));
            this.backDialog.pendingAction = new androidx.activity.ActivityActionRunnable(this, 3);
        }
        // Repeated back presses while the dialog is already added do nothing, so the same fragment
        // is never shown twice.
        if (!this.backDialog.isAdded()) {
            this.backDialog.showIn(this, "AlneLinBackInterceptDialog");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        util.AppUtils.setupActivity(this);
        this.setContentView(R.layout.smart_clean_activity_junk);
        this.viewModel = new ViewModelProvider(this).get(JunkViewModel.class);
        this.viewModel.junkItems.observe(this, new ViewModelObserver(this, 0));
        this.findViewById(R.id.iv_back).setOnClickListener(new ViewClickListener(this, 1));
        // initial page
        this.replaceFragment(new JunkScanFragment());
        PageAdManager.preloadPageAd(this, this.getIntent().getBooleanExtra("key_is_from_recommend", false) ? "recom_junk_cleaner_finish_standalone" : "main_junk_cleaner_finish_standalone");
        this.viewModel.isCleaning.observe(this, new ResultNavigationObserver(this, 0));
    }

    @Override
    public final void onDestroy() {
        DialogFragment backInterceptDialogFragment = this.backDialog;
        if (backInterceptDialogFragment != null) {
            try {
                // Dismissing after state has been saved is permitted here, and any exception is
                // dropped so super.onDestroy still runs.
                backInterceptDialogFragment.dismissAllowingStateLoss();
            }
            catch (Exception exception) {}
        }
        super.onDestroy();
    }

    /**
     * Gives a fragment without arguments an empty Bundle so its getArguments() is non-null, then
     * replaces whatever is in fl_container; committing with state loss allowed means a call after
     * onSaveInstanceState does not throw, but the change can be lost on restore.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        fragmentTransaction.replace(R.id.fl_container, fragment).setReorderingAllowed(true).commitAllowingStateLoss();
    }
}

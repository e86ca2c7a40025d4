/*
 * Hosts the WhatsApp cleaning flow. onCreate puts a scan fragment into fl_container, observes the
 * groups of the activity-scoped CleanViewModel, and preloads a page ad. The key_is_from_recommend
 * extra set by the launcher chooses the ad key and is also passed to the back-intercept dialog.
 * The system back press does not call super; instead it shows a dialog that is created once and
 * reused, and onDestroy dismisses it.
 */
package com.talvotro.hercules.whatsapp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import ads4.PageAdManager;
import app.dialog.BackInterceptDialogFragment;
import util.ActivityUtils;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.files.ui.MultiActionClickListener;

public class AlneLinWhatsAppActivity extends AppCompatActivity {
    public static final int sourceType = 0;
    public BackInterceptDialogFragment interceptDialog;

    @Override
    public final void onBackPressed() {
        // Built lazily on the first back press and kept in the field, so later presses reuse the
        // same dialog instance.
        if (interceptDialog == null) {
            boolean fromRecommend = getIntent().getBooleanExtra("key_is_from_recommend", false);
            BackInterceptDialogFragment dialog = BackInterceptDialogFragment.newInstance(AlneLinFunction.WHAT_APPS_CLEAN, false, fromRecommend);
            dialog.pendingAction = new androidx.activity.ActivityActionRunnable(this, 5);
            interceptDialog = dialog;
        }
        // Prevents adding the same dialog fragment twice when back is pressed while it is already
        // showing.
        if (!interceptDialog.isAdded()) {
            interceptDialog.showIn(this, "AlneLinBackInterceptDialog");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setup(this);
        setContentView(R.layout.smart_clean_activity_whatsapp);
        
        // Scoped to this activity, so fragments that request CleanViewModel from their activity
        // get this same instance.
        CleanViewModel viewModel = new ViewModelProvider(this).get(CleanViewModel.class);
        viewModel.groups.observe(this, new com.talvotro.hercules.junk.ResultNavigationObserver(this, 2));

        View backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new MultiActionClickListener(this, 5));
        replaceFragment(new WhatsAppScanFragment());
        
        // The ad key defaults to the main-entry variant and switches to the recommend variant when
        // the extra is true.
        String key = "main_whatsapp_cleaner_finish_standalone";
        if (getIntent().getBooleanExtra("key_is_from_recommend", false)) {
            key = "recom_whatsapp_cleaner_finish_standalone";
        }
        PageAdManager.preloadPageAd(this, key);
    }

    @Override
    public final void onDestroy() {
        if (interceptDialog != null) {
            try {
                // Allowing state loss lets dismissal run even after the activity's state has been
                // saved; any exception is ignored so destruction still continues.
                interceptDialog.dismissAllowingStateLoss();
            } catch (Exception ignore) {}
        }
        super.onDestroy();
    }

    public final void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Guarantees the fragment has a non-null arguments Bundle before it is attached.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
        // commitAllowingStateLoss lets the replacement run even after state is saved, at the cost
        // of the transaction not being restored if the activity is recreated.
        transaction.replace(R.id.fl_container, fragment).setReorderingAllowed(true).commitAllowingStateLoss();
    }
}

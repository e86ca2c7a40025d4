/*
 * Runs the file-analyzing screen: it records a start time, starts the analysis on a background
 * thread, reports that the processing page was shown, and fills a banner slot if that placement is
 * enabled. It also preloads a full-page ad whose key depends on whether the user arrived from a
 * recommendation. A back press opens a confirmation dialog instead of leaving at once. onDestroy
 * dismisses that dialog and recycles any held ad view.
 */
package com.talvotro.hercules.filemanager.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.DeferredStepRunnable;
import androidx.databinding.DataBindingUtil;

import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ViewAd;

import adui.Bootstrap;

import coil.TrackingHelpers;

import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.zenralix.midevex.RewardVerifier;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;

import app.ui.binding.HomeBackBinding;

import app.dialog.BackInterceptDialogFragment;

import app.click.handlers.ActionClickListener;

import java.util.HashMap;

import app.clean.ui.FileAnalyzingAdCallback;

import util.AppUtils;

public class AlneLinFileAnalyzingActivity extends AppCompatActivity {
    public HomeBackBinding binding;
    public RewardVerifier<ViewAd> adLoader;
    public static int defaultFlag;
    public long startTime;
    public BackInterceptDialogFragment loadingDialog;

    @Override
    public final void onBackPressed() {
        // The dialog is built once and reused, so repeated back presses don't create new
        // instances.
        if (loadingDialog == null) {
            loadingDialog = new BackInterceptDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("source", AlneLinFunction.FILE_ANALYZING.getTrackSource());
            loadingDialog.setArguments(bundle);
            loadingDialog.pendingAction = new androidx.core.widget.HideOrExitRunnable(this, 1);
        }

        // Showing a fragment that is already added would throw, so a second back press while the
        // dialog is open does nothing.
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "AlneLinFileAnalyzingActivity");
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.initActivity(this);

        // Setup binding
        this.binding = DataBindingUtil.inflate(
                this.getLayoutInflater(),
                R.layout.smart_clean_activity_file_analyzing_layout,
                null,
                false
        );
        this.setContentView(this.binding.getRoot());

        binding.titleText.setOnClickListener(new ActionClickListener(this, 2));

        // Set before the background work starts, which reads it for the five-second wait.
        this.startTime = System.currentTimeMillis();
        // Start background work
        new Thread(new DeferredStepRunnable(this, 3)).start();

        // Report event
        // from_recall is always false here. from_finish mirrors key_is_from_recommend and is false
        // when that extra is absent.
        final HashMap<String, Object> props = new HashMap<>();
        props.put("source", AlneLinFunction.FILE_ANALYZING.getTrackSource());
        props.put("from_recall", false);
        props.put("from_finish", this.getIntent().getBooleanExtra("key_is_from_recommend", false));
        props.put("type", "optimize");
        TrackingHelpers.trackEvent("event_processing_page_show", props, this);

        // Load ads
        if (!ads4.PageAdManager.isPageAdEnabled("file_organize_banner", this)) {
            this.binding.frameLayout.setVisibility(View.INVISIBLE);
        } else {
            AdsBuilder<ViewAd> adSlot = AdsRegistry.reporter.getAdSlot("file_organize_banner");
            // A missing slot means the banner step is skipped, but the preload below still runs.
            if (adSlot != null) {
                WaterfallAdsLoader<ViewAd> adLoader = ((WaterfallAdsLoader<ViewAd>)adSlot);

                if (!adLoader.while_()) {
                    adLoader.final_(this);
                }
                HashMap extensions = MideVexExtensions.do_;
                adLoader.throw_(new Bootstrap());
                adLoader.super_(new FileAnalyzingAdCallback(this));
                adLoader.goto_();
            }
        }
        // Arrivals from a recommendation preload the "recom_" placement; all others, including an
        // absent extra, use the "main_" one.
        ads4.PageAdManager.preloadPageAd(this, this.getIntent().getBooleanExtra("key_is_from_recommend", false) ? "recom_file_organize_standalone" : "main_file_organize_standalone");
    }

    @Override
    public final void onDestroy() {
        if (this.loadingDialog != null) {
            try {
                // State loss is allowed because the activity may already have saved its state; any
                // failure is swallowed so the cleanup below still runs.
                this.loadingDialog.dismissAllowingStateLoss();
            } catch (Exception ignored) { }
        }
        if (this.adLoader != null) {
            // The ad view is recycled and the reference cleared, so a second onDestroy pass would
            // skip this step.
            this.adLoader.get().recycle();
            this.adLoader = null;
        }
        // The superclass runs last, after the dialog and ad are released.
        super.onDestroy();
    }
}

/*
 * Memory boost screen that scans apps, follows progress and then hands off to the result screen.
 * onCreate first jumps to the result page when the last boost is still inside the cool-down. It
 * then observes the view model's selected app and progress, starts scanAppList, tracks a page-show
 * event and sets up the banner ad and the finish-page ad. Each progress value reaches showResult
 * through SpeedProgressObserver, and a value of zero or more stores the boost time that
 * isInCooldown reads on the next launch. Back presses open an intercept dialog instead of closing
 * the screen.
 */
package com.talvotro.hercules.speed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.clean.ui.LiveDataObserver;
import app.click.handlers.ClickDispatcher;
import app.cleaner.actions.Action;
import app.cleaner.actions.FlaggedAction;
import app.dialog.BackInterceptDialogFragment;
import app.ui.binding.FrameIconTextBinding;

import ads4.PageAdManager;

import coil.TrackingHelpers;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.utils.PrefsHolder;

import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ViewAd;

import java.util.HashMap;


import util.AppUtils;

public class AlneLinMemorySpeedActivity extends AppCompatActivity {

    public MemorySpeedViewModel viewModel;
    public BackInterceptDialogFragment interceptDialog;
    /**
     * Recycled and cleared in onDestroy; this class never assigns it.
     */
    public com.zenralix.midevex.RewardVerifier<ViewAd> adLoader;
    public FrameIconTextBinding binding;
    public static final int DEFAULT_VALUE = 0;

    /**
     * fromRecommend travels as key_is_from_recommend. It later decides the tracking values, the ad
     * page name and the result intent extras.
     */
    public static void start(Context context, boolean fromRecommend) {
        Intent intent = new Intent(context, AlneLinMemorySpeedActivity.class);
        intent.putExtra("key_is_from_recommend", fromRecommend);
        intent.setFlags(67108864);
        context.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        // The dialog is built on the first back press and reused after that. Its arguments include
        // the recommend flag from the launch intent.
        if (interceptDialog == null) {
            interceptDialog = BackInterceptDialogFragment.newInstance(
                    AlneLinFunction.MEMORY_SPEED,
                    false,
                    getIntent().getBooleanExtra("key_is_from_recommend", false)
            );
            interceptDialog.pendingAction = new androidx.constraintlayout.helper.widget.OpenMainScreenRunnable(this, 3);
        }
        // Showing is skipped when the fragment is already added, so quick repeated presses do not
        // add it twice.
        if (!interceptDialog.isAdded()) {
            interceptDialog.showIn(this, "AlneLinBackInterceptDialog");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupActivity(this);
        viewModel = new ViewModelProvider(this).get(MemorySpeedViewModel.class);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = FrameIconTextBinding.DEFAULT_VALUE;
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.smart_clean_activity_memory_speed, null, false,
                DataBindingUtil.getDefaultComponent());
        setContentView(binding.getRoot());
        // showResult(-1) starts the result page and finishes this screen, but onCreate does not
        // return here. The observers, scan, tracking and ad setup below still run for this
        // instance. Because -1 is negative, the boost time is not refreshed and the cool-down is
        // not extended.
        if (isInCooldown()) {
            showResult(-1);
        }
        viewModel.selectedApp.observe(this, new LiveDataObserver(this, 2));
        // Each progress value is passed to showResult as its count.
        viewModel.progress.observe(this, new SpeedProgressObserver(this));
        PackageManager packageManager = getPackageManager();
        viewModel.scanAppList(packageManager);
        binding.titleView.setOnClickListener(new ClickDispatcher(this, 6));
        HashMap<String, Object> analyticsParams = new HashMap<>();
        analyticsParams.put("source", AlneLinFunction.MEMORY_SPEED.getTrackSource());
        analyticsParams.put("from_recall", false);
        analyticsParams.put("type", "optimize");
        // from_finish carries the recommend flag, while from_recall is always false here.
        analyticsParams.put("from_finish", getIntent().getBooleanExtra("key_is_from_recommend", false));
        TrackingHelpers.trackEvent("event_processing_page_show", analyticsParams, this);
        String adPosition = "ram_booster_banner";
        // When the banner position is disabled, its frame is hidden and no loader is requested.
        if (!PageAdManager.isPageAdEnabled(adPosition, this)) {
            binding.frameLayout.setVisibility(4);
        } else {
            AdsBuilder<ViewAd> adsLoader = AdsRegistry.instance.getLoader(adPosition);
            // A missing loader leaves the frame as laid out. A present one is cast to
            // WaterfallAdsLoader and, when while_ returns false, gets this activity through
            // final_. It then receives throw_(null), a SpeedAdListener through super_, and goto_,
            // in that order.
            if (adsLoader != null) {
                WaterfallAdsLoader<ViewAd> loader = (WaterfallAdsLoader) adsLoader;
                if (!loader.while_()) {
                    loader.final_(this);
                }
                HashMap extensions = MideVexExtensions.do_;
                loader.throw_(null);
                loader.super_(new SpeedAdListener(this));
                loader.goto_();
            }
        }
        // Example: a launch with key_is_from_recommend true preloads
        // recom_ram_booster_finish_standalone, and any other launch preloads
        // main_ram_booster_finish_standalone.
        String pageName = getIntent().getBooleanExtra("key_is_from_recommend", false) ? "recom_ram_booster_finish_standalone" : "main_ram_booster_finish_standalone";
        PageAdManager.preloadPageAd(this, pageName);
    }

    @Override
    public final void onDestroy() {
        if (interceptDialog != null) {
            // Any exception from the dismissal is swallowed so the ad release and super.onDestroy
            // still run.
            try {
                interceptDialog.dismissAllowingStateLoss();
            } catch (Exception ignored) {
            }
        }
        if (adLoader != null) {
            // Setting the field to null after recycle makes a later pass skip this block.
            adLoader.get().recycle();
            adLoader = null;
        }
        super.onDestroy();
    }

    // A negative value opens the result page without the result title and content.
    public final void showResult(int failedCount) {
        // Values that arrive after the activity is gone are dropped.
        if (!SystemInfo.isActivityAlive(this)) {
            return;
        }
        String title = getResources().getString(R.string.smart_clean_memory_speed_result_title);
        String desc = getResources().getString(R.string.smart_clean_memory_speed_result_content);
        if (failedCount >= 0) {
            // Only non-negative counts store the boost time, which starts the cool-down that
            // isInCooldown checks.
            PrefsHolder.accessor.putLong("memory_speed_pre_time", System.currentTimeMillis());
        } else {
            title = null;
            desc = null;
        }
        Action action = new FlaggedAction(
                getIntent().getBooleanExtra("key_is_from_recommend", false),
                false,
                false,
                title,
                desc,
                AlneLinFunction.MEMORY_SPEED
        );
        // The action's enabled and verbose values are copied into the recall and recommend extras.
        // finish then removes this screen, so going back from the result does not return here.
        Intent intent = new Intent(this, AlneLinResultActivityV2.class);
        intent.putExtra("extra_data", action);
        intent.putExtra("key_from_recall", action.getEnabled());
        intent.putExtra("key_is_from_recommend", action.getVerbose());
        startActivity(intent);
        finish();
    }

    /**
     * A null appInfo is ignored. Otherwise the app's icon is shown in the binding before its
     * process is killed through the view model.
     */
    public static void killApp(AlneLinMemorySpeedActivity activity, AppInfo appInfo) {
        if (appInfo == null) {
            return;
        }
        Drawable drawable = AppUtils.getAppIcon(MApp.getInstance(), appInfo.packageName);
        activity.binding.iconView.setImageDrawable(drawable);
        activity.viewModel.killProcess(appInfo);
    }

    // True while the last boost lies within the cool-down time of the function.
    public static boolean isInCooldown() {
        // Math.abs makes a stored time in the future also count as recent. Example: if getCdTime
        // returned 600000 and the boost was 120000 ms ago, 120000 < 600000 gives true; at 700000
        // ms ago it gives false.
        long pref = PrefsHolder.accessor.getLong2("memory_speed_pre_time");
        if (Math.abs(System.currentTimeMillis() - pref) < AlneLinFunction.MEMORY_SPEED.getCdTime()) {
            return true;
        }
        return false;
    }
}

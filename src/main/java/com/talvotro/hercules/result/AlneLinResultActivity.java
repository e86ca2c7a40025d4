/*
 * Shows the result page once a function has run. onCreate reads the function and its source flags
 * from the launching intent and finishes at once if there is no function. Otherwise it fills the
 * list from the view model and loads a native ad through a waterfall loader, which
 * ResultJumpCallback then inserts into the adapter. It also starts a standalone page ad and tracks
 * show and close events. The loading overlay stays up until message 1001 reaches handleMessage,
 * and back presses are ignored while it is visible. A function held in pendingFunction is launched
 * only after the storage permission flow grants all-files access.
 */
package com.talvotro.hercules.result;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.antivirus.ClickDispatcher;
import com.talvotro.hercules.antivirus.VirusBean;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.main.file.ResultListObserver;
import com.talvotro.hercules.utils.PrefsHolder;
import com.talvotro.hercules.utils.AlneLinLauncher;
import com.talvotro.hercules.utils.StoragePermissionUtils;

import ads4.AdConfigEntity;
import ads4.PageAdManager;
import app.ui.binding.LottieListBaseBinding;
import app.pending.MultiProcessPreferences2;
import permission.PermissionHelper;
import app.prefs.PrefsManager;
import app.rating.CommentDialogFragment;
import app.rating.FiveStarHelper;
import common.PageHelper;
import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ViewAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class AlneLinResultActivity extends AppCompatActivity implements Handler.Callback {

    public static final int DEFAULT_FLAG = 0;

    public LottieListBaseBinding binding;

    public AlneLinResultViewModel viewModel;

    /**
     * Bound to the main looper with this activity as its callback, so every message lands in
     * handleMessage; onDestroy removes whatever is still queued.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), this);

    public AlneLinResultAdapter resultAdapter;

    /**
     * This default is replaced in onCreate by the intent extra, which may be null.
     */
    public AlneLinFunction function = AlneLinFunction.GARBAGE_CLEAN;
    public String title;
    public String content;
    public boolean fromRecall;
    public boolean fromRecommend;
    public boolean displayDepth;
    /**
     * A value of 1 makes ResultJumpCallback place the ad after the battery item.
     */
    public int flag;
    public ArrayList<VirusBean> virusData;
    /**
     * Reported as click_type in the close event: it stays BACK unless a jump to another function
     * sets RECOMMEND_JUMP.
     */
    public FinishActivityType finishType = FinishActivityType.BACK;
    /**
     * The function waiting for storage access; finishPendingFunction launches it and then clears
     * it.
     */
    public AlneLinFunction pendingFunction;
    /** The deep-clean card's target: the function just run, cleaned for real. */
    public AlneLinFunction deepCleanFunction;
    /** 1 marks an incomplete result (its own icon and a battery suggestion); nothing sets it yet. */
    public int resultState;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageHelper.setupPage(this);
        viewModel = new ViewModelProvider(this).get(AlneLinResultViewModel.class);
        binding = LottieListBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() == null) {
            finish();
            return;
        }

        Intent intent = getIntent();

        // getSerializableExtra returns null when the extra is absent, and the remaining extras are
        // read only when a function is present.
        function = (AlneLinFunction) intent.getSerializableExtra("key_function_type");
        if (function != null) {
            title = intent.getStringExtra("key_function_title");
            content = intent.getStringExtra("key_function_content");
            fromRecall = intent.getBooleanExtra("key_from_recall", false);
            fromRecommend = intent.getBooleanExtra("key_from_recommend", false);
            displayDepth = intent.getBooleanExtra("KEY_IS_DISPLAY_DEPTH", false);
            flag = intent.getIntExtra("key_flag",DEFAULT_FLAG);
            // Without the extra, virusData stays null rather than becoming an empty list.
            if(intent.hasExtra("KEY_VIRUS_DATA")) {
                virusData = intent.getParcelableArrayListExtra("KEY_VIRUS_DATA");
            }
        }

        // Because function is null on this path, onDestroy skips the close event.
        if (function == null) {
            finish();
            return;
        }

        deepCleanFunction = function;
        resultAdapter = new AlneLinResultAdapter(this);
        binding.recyclerView.setAdapter(resultAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.titleText.setText(viewModel.getFunctionTitle(function));
        viewModel.resultItems.observe(this, new ResultListObserver(this, 1));
        viewModel.loadResultItems(function);

        resultAdapter.loadCallback = new ResultItemListener(this);
        binding.titleText.setOnClickListener(new ClickDispatcher(this, 4));

        // Recall wins over recommend here, e.g. with fromRecall true the placement becomes
        // "recall_" plus the resultNative1 name.
        String resultNativeAdType = withSourcePrefix(getAdType().resultNative1);
        ResultJumpCallback jumpCallback = new ResultJumpCallback(this);
        // The ad is requested only when this placement is enabled and the activity is still alive,
        // and only if the registry has an entry for it.
        if (PageAdManager.isPageAdEnabled(resultNativeAdType, this) && SystemInfo.isActivityAlive(this)) {
            AdsBuilder slot = AdsRegistry.INSTANCE.findAd(resultNativeAdType);
            if (slot != null) {
                // Unchecked cast: the registry entry for this placement must be a
                // WaterfallAdsLoader of ViewAd, or a ClassCastException follows.
                WaterfallAdsLoader<ViewAd> loader = (WaterfallAdsLoader<ViewAd>) slot;
                // A loader that is not app-scoped is tied to this activity before it loads.
                if (!loader.isAppScope()) {
                    loader.setActivity(this);
                }

                // When the ad is ready, the wrapped jumpCallback places it in the result list.
                ResultLoadCallback callback = new ResultLoadCallback(this, jumpCallback);
                loader.setCallback(callback);
                loader.load();
            }
        }
        ResultRefreshTask task = new ResultRefreshTask(this);
        // The standalone ad uses the same source prefix as the native one and is handed
        // ResultRefreshTask.
        String type2AdType = withSourcePrefix(getAdType().cleanFinishStandalone);
        PageAdManager.showPageAd(this, type2AdType, task);

        HashMap<String, Object> params = new HashMap<>();
        params.put("source", function.getTrackSource());
        params.put("from_recall", fromRecall);
        // The recommend source is sent under the key from_finish, as in the close event.
        params.put("from_finish", fromRecommend);
        coil.TrackingHelpers.trackEvent("event_finish_page_show", params, this);
    }

    public final AdConfigEntity getAdType() {
        return getAdType(function);
    }

    /**
     * Maps a function to its ad config; AlneLinResultActivityV2 uses it too. Any function not
     * listed, such as FILE_ANALYZING, gets emptyConfig. A null function would throw in the switch,
     * so this is only called after onCreate has checked it.
     */
    public static AdConfigEntity getAdType(AlneLinFunction function) {
        AdConfigEntity entity;
        switch (function) {
            case MEMORY_SPEED:
                entity = AdConfigEntity.ramBoosterConfig;
                break;
            case BATTERY_LIFE_OPTIMIZATION:
                entity = AdConfigEntity.powerSaverConfig;
                break;
            case GARBAGE_CLEAN:
                entity = AdConfigEntity.junkCleanerConfig;
                break;
            case WHAT_APPS_CLEAN:
                entity = AdConfigEntity.whatsappCleanerConfig;
                break;
            case FACEBOOK_CLEAN:
                entity = AdConfigEntity.facebookCleanerConfig;
                break;
            case DASHING_AND_DRAINING:
                entity = AdConfigEntity.speakerCleanerConfig;
                break;
            case KILL_ANTIVIRUS:
                entity = AdConfigEntity.virusScanConfig;
                break;
            default:
                entity = AdConfigEntity.emptyConfig;
                break;
        }
        return entity;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped when onCreate found no function.
        if (function != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", function.getTrackSource());
            params.put("from_recall", fromRecall);
            params.put("from_finish", fromRecommend);
            // finishType is read here, so it must be set before finish() is called, as the launch
            // paths do.
            params.put("click_type", finishType.getValue());
            coil.TrackingHelpers.trackEvent("event_finish_page_close", params, this);
        }
        // Clears pending messages so that handleMessage cannot touch views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean handleMessage(@NonNull Message msg) {
        // Any other message is ignored but still reported as handled by returning true.
        if (msg.what == 1001) {
            if(!SystemInfo.isActivityAlive(this)) {
                return true;
            }

            // Hide the loading view, then offer the rating dialog once if it is enabled.
            if (binding.rootLayout.getVisibility() == View.VISIBLE) {
                binding.lottieView.cancelAnimation();
                binding.rootLayout.setVisibility(View.GONE);
                FiveStarHelper helper = FiveStarHelper.InstanceHolder.instance;
                // The rating dialog needs both the helper's permission and the
                // key_is_show_evaluate_guide preference, which defaults to false.
                if (helper.shouldShowCommentPrompt()
                        && ((MultiProcessPreferences2) PrefsManager.getInstance(this).getDefaultPreferences())
                        .getBoolean("key_is_show_evaluate_guide", false)) {
                    // The prompt is disabled before the dialog is shown, so a second 1001 message
                    // cannot show it again.
                    helper.disableCommentPrompt();

                    // Aliveness is checked again right before the fragment transaction.
                    if (SystemInfo.isActivityAlive(this)) {
                        CommentDialogFragment.showCommentDialog(getSupportFragmentManager());
                    }
                }
            }

        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // While the loading overlay is visible, back does nothing; once it is gone, back finishes
        // this page and opens the main activity.
        if (binding.rootLayout.getVisibility() == View.GONE) {
            finishType = FinishActivityType.BACK;
            super.onBackPressed();
            AlneLinMainActivity.start(this, false);
        }
    }

    public final boolean isBackToMainButtonEnabled() {
        // Reads through the application instance, so no live activity is needed; the value
        // defaults to true when the preference is unset.
        PrefsManager manager = PrefsManager.getInstance(MApp.getInstance());
        MultiProcessPreferences2 prefs = (MultiProcessPreferences2) manager.getDefaultPreferences();
        return prefs.getBoolean("key_result_back_main_is_btn", true);
    }

    public final String withSourcePrefix(String placement) {
        return withSourcePrefix(fromRecall, fromRecommend, placement);
    }

    /**
     * Recall takes priority over recommend: when both are set, the result is "recall_" +
     * placement. AlneLinResultActivityV2 uses it too.
     */
    public static String withSourcePrefix(boolean fromRecall, boolean fromRecommend, String placement) {
        if (fromRecall) {
            return "recall_" + placement;
        }
        if (fromRecommend) {
            return "recom_" + placement;
        }
        return "main_" + placement;
    }

    public static void trackCleanClick(Context activity, AlneLinFunction function, String location) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", function.getTrackSource());
        params.put("location", location);
        coil.TrackingHelpers.trackEvent("event_clean_click", params, activity);
    }

    /**
     * True only for FACEBOOK_CLEAN, WHAT_APPS_CLEAN, FILE_ANALYZING and GARBAGE_CLEAN; the context
     * argument plays no part.
     */
    public static boolean isCleanFunction(Context activity, AlneLinFunction function) {
        return function == AlneLinFunction.FACEBOOK_CLEAN || function == AlneLinFunction.WHAT_APPS_CLEAN || function == AlneLinFunction.FILE_ANALYZING || function == AlneLinFunction.GARBAGE_CLEAN;
    }

    /**
     * RECOMMEND_JUMP is set before finishing so that the close event reports the jump.
     */
    public static void finishWithRecommend(AlneLinResultActivity activity, AlneLinFunction function) {
        activity.finishType = FinishActivityType.RECOMMEND_JUMP;
        AlneLinLauncher.launchFunction(activity, function, true);
        activity.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 re-checks all-files access and falls back to the runtime storage request if it is
        // still missing; code 2 goes straight to finishPendingFunction, which checks access
        // itself.
        if (requestCode == 1) {
            if (!StoragePermissionUtils.hasAllFilesAccess(this)) {
                checkStoragePermission();
            } else {
                finishPendingFunction();
            }
        } else if (requestCode == 2) {
            finishPendingFunction();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not inspected, because finishPendingFunction re-checks access on its
        // own.
        if (requestCode == 2) {
            finishPendingFunction();
        }
    }

    public final void finishPendingFunction() {
        // If access is still missing, pendingFunction is kept so that a later permission result
        // can retry.
        if (pendingFunction != null && SystemInfo.isActivityAlive(this)) {
            if (StoragePermissionUtils.hasAllFilesAccess(this)) {
                AlneLinFunction targetFunction = pendingFunction;
                finishType = FinishActivityType.RECOMMEND_JUMP;
                AlneLinLauncher.launchFunction(this, targetFunction, true);
                finish();
                // Cleared only after a successful launch, so each pending function is launched at
                // most once.
                pendingFunction = null;
            }
        }
    }

    public final void checkStoragePermission() {
        // With read permission already granted the launch is tried at once, though it still
        // depends on all-files access.
        if (StoragePermissionUtils.hasReadStoragePermission(this)) {
            finishPendingFunction();
        } else {
            PrefsHolder.PrefsAccessor prefsAccessor = PrefsHolder.accessor;
            boolean hasRequested = prefsAccessor.getBoolean2("key_has_request_sd_permission", false);
            // Once a request has been made and the permission is permanently denied, the system
            // dialog will not appear, so app settings open instead.
            if (hasRequested && PermissionHelper.isPermanentlyDenied(this, Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                StoragePermissionUtils.openAppSettings(this);
            } else {
                // The flag is recorded before the request, so the next call can tell a permanent
                // denial from a first request.
                prefsAccessor.putBoolean("key_has_request_sd_permission", true);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }
    }

    /**
     * Receives the loaded ad; ResultJumpCallback implements it to place the ad in the list.
     */
    public interface ResultCallback {
        void onResultReady(ViewAd ad);
    }

}

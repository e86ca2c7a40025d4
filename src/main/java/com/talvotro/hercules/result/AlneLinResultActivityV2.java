package com.talvotro.hercules.result;

import android.Manifest;
import android.app.Activity;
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

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.antivirus.ResultObserver;
import com.talvotro.hercules.appwidget.AppWidgetHelper;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.utils.AlneLinLauncher;
import com.talvotro.hercules.utils.PrefsHolder;
import com.talvotro.hercules.utils.StoragePermissionUtils;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import ads4.AdConfigEntity;
import ads4.PageAdManager;
import app.alnelin.result.ActionClickListener;
import app.alnelin.result.ResultListHeaderFactory;
import app.cleaner.actions.Action;
import app.dialog.AllFilesPermissionDialog;
import app.dialog.ClickDispatcher;
import app.prefs.PrefsManager;
import app.rating.FiveStarHelper;
import app.storage.DuplicateFileListener;
import app.ui.binding.LottieListBaseBinding;
import app.ui.binding.TextImageBinding;
import common.PageHelper;
import kotlin.Unit;
import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ViewAd;
import permission.PermissionHelper;

import java.util.Collections;
import java.util.HashMap;

/**
 * The result screen every finish flow opens: extra_data carries the Action (function, label,
 * summary), with key_from_recall and key_is_from_recommend beside it. The list is a
 * ResultMultiTypeAdapter whose header comes from ResultListHeaderFactory; the deep-clean card
 * follows when the action asks for it, and the recommended functions arrive through
 * AlneLinResultViewModel. The ad placements, the storage-permission flow, the close event and the
 * comment prompt are those of AlneLinResultActivity, whose statics give the placements and the
 * clean-click rules.
 */
public class AlneLinResultActivityV2 extends AppCompatActivity implements Handler.Callback {

    public static final Launcher launcher = new Launcher();

    public LottieListBaseBinding binding;
    public AlneLinResultViewModel viewModel;
    public ResultMultiTypeAdapter headerAdapter;
    public Handler handler = new Handler(Looper.getMainLooper(), this);
    /** The action the screen was opened with; read by the observer that places the list's close row. */
    public Action config;
    public AlneLinFunction function = AlneLinFunction.GARBAGE_CLEAN;
    public boolean fromRecall;
    public boolean fromRecommend;
    /** Set by every exit path before finishing, so the close event reports that path. */
    public FinishActivityType finishType = FinishActivityType.BACK;
    /** Function waiting on storage access; launched once access is granted. */
    public AlneLinFunction pendingFunction;
    /** The recommend flag the pending function was clicked with. */
    private boolean pendingRecommend;

    public static final class Launcher {
        public void start(Context context, Action action) {
            Intent intent = new Intent(context, AlneLinResultActivityV2.class);
            intent.putExtra("extra_data", action);
            intent.putExtra("key_from_recall", action.getEnabled());
            intent.putExtra("key_is_from_recommend", action.getVerbose());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void start(Context context, Action action) {
        launcher.start(context, action);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageHelper.setupPage(this);
        viewModel = new ViewModelProvider(this).get(AlneLinResultViewModel.class);
        binding = LottieListBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        config = getIntent() == null ? null : getIntent().getParcelableExtra("extra_data");
        if (config == null || config.getFunction() == null) {
            finish();
            return;
        }
        function = config.getFunction();
        fromRecall = getIntent().getBooleanExtra("key_from_recall", false);
        fromRecommend = getIntent().getBooleanExtra("key_is_from_recommend", false);

        headerAdapter = new ResultMultiTypeAdapter();
        headerAdapter.addHeaderView(new ResultListHeaderFactory().createView(this, config));
        // The processing page marks its action selected: nothing was cleaned there, so the card
        // offers the real clean of the same function.
        if (config.getSelected()) {
            headerAdapter.addHeaderView(createDeepCleanCard());
        }
        headerAdapter.setOnItemClickListener(new androidx.activity.result.MergedCallback(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(headerAdapter);
        binding.titleText.setText(viewModel.getFunctionTitle(function));
        binding.titleText.setOnClickListener(new ClickDispatcher(this, 5));
        viewModel.resultItems.observe(this, new ResultObserver(this, 4));
        viewModel.loadResultItems(function);

        AdConfigEntity adType = AlneLinResultActivity.getAdType(function);
        String nativePlacement = AlneLinResultActivity.withSourcePrefix(fromRecall, fromRecommend, adType.resultNative1);
        if (PageAdManager.isPageAdEnabled(nativePlacement, this) && SystemInfo.isActivityAlive(this)) {
            AdsBuilder builder = AdsRegistry.INSTANCE.findAd(nativePlacement);
            if (builder != null) {
                WaterfallAdsLoader<ViewAd> loader = (WaterfallAdsLoader<ViewAd>) builder;
                if (!loader.isAppScope()) {
                    loader.setActivity(this);
                }
                loader.setCallback(new ResultAdLoadListener(this, new DuplicateFileListener(this)));
                loader.load();
            }
        }
        // After the page ad (or at once without one) the loading view goes and the widgets show
        // the new figures.
        PageAdManager.showPageAd(this, AlneLinResultActivity.withSourcePrefix(fromRecall, fromRecommend, adType.cleanFinishStandalone), () -> {
            handler.removeMessages(1001);
            handler.sendEmptyMessage(1001);
            AppWidgetHelper.refresh(function);
            return Unit.INSTANCE;
        });

        HashMap<String, Object> params = new HashMap<>();
        params.put("source", function.getTrackSource());
        params.put("from_recall", fromRecall);
        params.put("from_finish", fromRecommend);
        coil.TrackingHelpers.trackEvent("event_finish_page_show", params, this);
    }

    /** The deep-clean card, with the titles, icons and button texts of AlneLinResultActivity's card. */
    public final View createDeepCleanCard() {
        TextImageBinding card = TextImageBinding.inflate(getLayoutInflater(), null, false);
        switch (function) {
            case MEMORY_SPEED:
                card.subtitleView.setText(R.string.smart_clean_result_deep_title_boost);
                card.iconView.setImageResource(R.drawable.smart_clean_ic_boost_result);
                card.titleView.setText(R.string.smart_clean_result_deep_but_boost);
                break;
            case BATTERY_LIFE_OPTIMIZATION:
                card.subtitleView.setText(R.string.smart_clean_result_deep_title_battery);
                card.iconView.setImageResource(R.drawable.smart_clean_ic_battery_result);
                card.titleView.setText(R.string.smart_clean_result_deep_but_battery);
                break;
            default:
                card.subtitleView.setText(R.string.smart_clean_result_deep_title_junk);
                card.iconView.setImageResource(function == AlneLinFunction.WHAT_APPS_CLEAN ? R.drawable.smart_clean_ic_whatsapp_result
                        : function == AlneLinFunction.FACEBOOK_CLEAN ? R.drawable.smart_clean_ic_facebook_result
                        : function == AlneLinFunction.GARBAGE_CLEAN ? R.drawable.smart_clean_ic_clean_result
                        : R.drawable.smart_clean_ic_battery_result);
                card.titleView.setText(R.string.smart_clean_result_whatsapp_cleanup_but);
                break;
        }
        card.getRoot().setOnClickListener(new ActionClickListener(this, config, 0));
        return card.getRoot();
    }

    /**
     * A recommended row (location "finish") or the deep-clean card ("depth_clean") opens its
     * function; the four file functions first need all-files access.
     */
    public final void onCleanClick(AlneLinFunction target, String location, boolean recommend) {
        AlneLinResultActivity.trackCleanClick(this, target, location);
        if (AlneLinResultActivity.isCleanFunction(this, target) && !StoragePermissionUtils.hasAllFilesAccess(this)) {
            pendingFunction = target;
            pendingRecommend = recommend;
            AllFilesPermissionDialog dialog = new AllFilesPermissionDialog();
            dialog.listener = new StorageAccessHandler(this);
            dialog.showIn(this, "AlneLinAllFileReadPermissionDialog");
            return;
        }
        finishType = FinishActivityType.RECOMMEND_JUMP;
        AlneLinLauncher.launch(this, target, false, recommend);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (config != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", function.getTrackSource());
            params.put("from_recall", fromRecall);
            params.put("from_finish", fromRecommend);
            params.put("click_type", finishType.getValue());
            coil.TrackingHelpers.trackEvent("event_finish_page_close", params, this);
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 1001 && SystemInfo.isActivityAlive(this) && binding.rootLayout.getVisibility() == View.VISIBLE) {
            binding.lottieView.cancelAnimation();
            binding.rootLayout.setVisibility(View.GONE);
            FiveStarHelper helper = FiveStarHelper.InstanceHolder.instance;
            // At most once: the prompt is disabled before it shows.
            if (helper.shouldShowCommentPrompt()
                    && PrefsManager.getInstance(this).getDefaultPreferences().getBoolean("key_is_show_evaluate_guide", false)) {
                helper.disableCommentPrompt();
                new androidx.activity.result.MergedCallback(this).show();
            }
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        if (binding.rootLayout.getVisibility() == View.GONE) {
            finishType = FinishActivityType.BACK;
            super.onBackPressed();
            AlneLinMainActivity.start(this, false);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 returns from the all-files-access screen; without access it falls back to the runtime
        // permission.
        if (requestCode == 1 && !StoragePermissionUtils.hasAllFilesAccess(this)) {
            requestStoragePermission();
        } else if (requestCode == 1 || requestCode == 2) {
            finishPendingFunction();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            finishPendingFunction();
        }
    }

    public final void finishPendingFunction() {
        if (pendingFunction != null && SystemInfo.isActivityAlive(this) && StoragePermissionUtils.hasAllFilesAccess(this)) {
            AlneLinFunction target = pendingFunction;
            pendingFunction = null;
            finishType = FinishActivityType.RECOMMEND_JUMP;
            AlneLinLauncher.launch(this, target, false, pendingRecommend);
            finish();
        }
    }

    /**
     * Opens the app settings when the permission was asked for before and is now permanently
     * denied; otherwise asks with code 2.
     */
    public final void requestStoragePermission() {
        if (StoragePermissionUtils.hasReadStoragePermission(this)) {
            finishPendingFunction();
        } else if (PrefsHolder.accessor.getBoolean2("key_has_request_sd_permission", false)
                && PermissionHelper.isPermanentlyDenied(this, Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            StoragePermissionUtils.openAppSettings(this);
        } else {
            PrefsHolder.accessor.putBoolean("key_has_request_sd_permission", true);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }
}

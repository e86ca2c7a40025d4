/*
 * Shows the exit confirmation dialog, which states the device's total memory size and can carry a
 * native ad. initViews fills in the message and wires both buttons. When the ad slot is enabled,
 * it also gives the slot's loader an ExitInterceptAdsCallback, which later stores the ad holder in
 * adLoaderCallback. onDestroy recycles that holder. A show event is logged when the dialog window
 * is configured.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.utils.StorageUtils2;

import kotlinx.coroutines.DislikeDialog;

import ads4.PageAdManager;
import app.click.handlers.ClickDispatcher2;
import app.rating.ButtonClickListener;
import app.ui.binding.FrameTextBaseBinding;
import coil.TrackingHelpers;
import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ViewAd;

public class ExitInterceptDialog extends BaseDialog<DialogViewModel, FrameTextBaseBinding> {

    public static final int DEFAULT_FLAGS;

    public Runnable onAdsDismissed;
    /**
     * Set by ExitInterceptAdsCallback once an ad is shown; null means there is nothing to recycle.
     */
    public RewardVerifier<ViewAd> adLoaderCallback;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adLoaderCallback != null) {
            adLoaderCallback.get().recycle();
            // Cleared after recycling, so the ad is recycled at most once per stored holder.
            adLoaderCallback = null;
        }
    }

    @Override
    public final void initViews() {
        // Total memory in 1024-based units. Value and unit are joined with no space, so a value of
        // 8 with unit GB puts 8GB into the title.
        StorageUtils2.StorageItemFormat totalStorageStats = StorageUtils2.INSTANCE.readMemoryStats().getTotal().getFormat1024();
        binding.contentView.setText(
                MApp.getInstance().getResources().getString(
                        R.string.smart_clean_dialog_exit_intercept_title,
                        totalStorageStats.getValue() + totalStorageStats.getUnit()
                )
        );

        binding.iconView.setOnClickListener(new ClickDispatcher2(this, 1));
        binding.titleView.setOnClickListener(new ButtonClickListener(this, 1));

        //Do not show ad if ad config disabled!!!
        if (!PageAdManager.isPageAdEnabled("junk_cleaner_native_express", getActivity())) {
            // INVISIBLE rather than GONE keeps the ad area's space in the layout.
            binding.rootLayout.setVisibility(View.INVISIBLE);
        } else {
            AdsBuilder<ViewAd> adLoader = AdsRegistry.INSTANCE.getAdSlot("junk_cleaner_native_express");
            // If no loader is registered for the slot, the ad area stays visible but empty.
            if (adLoader != null) {
                WaterfallAdsLoader<ViewAd> loader = (WaterfallAdsLoader<ViewAd>) adLoader;
                // Only loaders that are not app-scoped are given the current activity.
                if (!loader.isAppScope()) {
                    loader.setActivity(getActivity());
                }
                loader.setDislikeDialog(new DislikeDialog());
                loader.setCallback(new ExitInterceptAdsCallback(this));
                loader.cancel();
            }
        }
    }

    @Override
    public final void configureDialog(@NonNull Dialog dialog) {
        TrackingHelpers.logEvent("event_quit_dialog_show", getContext());
    }

    @Override
    public final @LayoutRes int getLayoutId() {
        return R.layout.smart_clean_dialog_exit_intercept;
    }

    @NonNull
    @Override
    public final void initData() {
    }
}

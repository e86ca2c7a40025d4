/*
 * Drives the scan-progress screen: four rows that switch from a spinning loading icon to a done
 * icon as slot states change, plus an optional banner ad. onCreateView inflates the binding and
 * logs a page-show event. onViewCreated decides whether the banner is loaded. updateStatus maps
 * each slot's number and state onto its row. onDestroy recycles whatever ad adHolder holds and
 * clears it. One rotation animation is loaded in the constructor and used by every row that is
 * loading.
 */
package app.facebook.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import app.concurrent.IdSlot;
import app.ui.binding.SettingsBaseBinding;
import ads4.PageAdManager;
import coil.AnalyticsTracker;
import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ViewAd;

public class FacebookCleanFragment2 extends Fragment {
    public SettingsBaseBinding binding;
    public RewardVerifier<ViewAd> adHolder;
    public WeakReference<ViewGroup> containerRef;
    public Animation rotateAnimation = null;

    public FacebookCleanFragment2() {
        // Loaded from the application instance, because the fragment has no context of its own
        // before it is attached.
        this.rotateAnimation = AnimationUtils.loadAnimation(MApp.getInstance(), R.anim.smart_clean_facebook_roate_anim);
    }

    /**
     * Slots map to rows out of order: 1 to the first row, 2 to the second, 3 to the fourth and 4
     * to the third. State 1 shows the spinning loading icon and the scanning text; any other state
     * shows done. Slots outside 1 to 4 are skipped. This method only ever makes rows visible.
     * Because the list is walked in full on each call, rows that are already done are simply set
     * again.
     */
    public final void updateStatus(List<IdSlot> list) {
        for (IdSlot idSlot : list) {
            int slot = idSlot.slot;
            if (slot == 4) {
                this.binding.thirdRow.setVisibility(View.VISIBLE);
                if (idSlot.state == 1) {
                    this.binding.thirdImage.setImageResource(R.drawable.smart_clean_facebook_clean_icon_loading);
                    this.binding.thirdImage.setAnimation(this.rotateAnimation);
                    this.binding.thirdText.setText(R.string.smart_clean_facebook_clean_scanning);
                } else {
                    // The animation is cleared before the done icon is set, or the static icon
                    // would keep rotating.
                    this.binding.thirdImage.clearAnimation();
                    this.binding.thirdImage.setImageResource(R.drawable.smart_clean_facebook_scan_done);
                    this.binding.thirdText.setText(R.string.smart_clean_facebook_clean_done);
                }
            } else if (slot == 3) {
                this.binding.fourthRow.setVisibility(View.VISIBLE);
                if (idSlot.state == 1) {
                    this.binding.fourthImage.setImageResource(R.drawable.smart_clean_facebook_clean_icon_loading);
                    this.binding.fourthImage.setAnimation(this.rotateAnimation);
                    this.binding.fourthText.setText(R.string.smart_clean_facebook_clean_scanning);
                } else {
                    this.binding.fourthImage.clearAnimation();
                    this.binding.fourthImage.setImageResource(R.drawable.smart_clean_facebook_scan_done);
                    this.binding.fourthText.setText(R.string.smart_clean_facebook_clean_done);
                }
            } else if (slot == 2) {
                this.binding.secondRow.setVisibility(View.VISIBLE);
                if (idSlot.state == 1) {
                    this.binding.secondImage.setImageResource(R.drawable.smart_clean_facebook_clean_icon_loading);
                    this.binding.secondImage.setAnimation(this.rotateAnimation);
                    this.binding.secondText.setText(R.string.smart_clean_facebook_clean_scanning);
                } else {
                    this.binding.secondImage.clearAnimation();
                    this.binding.secondImage.setImageResource(R.drawable.smart_clean_facebook_scan_done);
                    this.binding.secondText.setText(R.string.smart_clean_facebook_clean_done);
                }
            } else if (slot == 1) {
                this.binding.firstRow.setVisibility(View.VISIBLE);
                if (idSlot.state == 1) {
                    this.binding.firstImage.setImageResource(R.drawable.smart_clean_facebook_clean_icon_loading);
                    this.binding.firstImage.setAnimation(this.rotateAnimation);
                    this.binding.firstText.setText(R.string.smart_clean_facebook_clean_scanning);
                } else {
                    this.binding.firstImage.clearAnimation();
                    this.binding.firstImage.setImageResource(R.drawable.smart_clean_facebook_scan_done);
                    this.binding.firstText.setText(R.string.smart_clean_facebook_clean_done);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = SettingsBaseBinding.inflate(inflater);
        // The event records this function's track source, a fixed scan type, from_recall as false,
        // and from_finish from the launching intent's key_is_from_recommend extra, which defaults
        // to false.
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", AlneLinFunction.FACEBOOK_CLEAN.getTrackSource());
        map.put("from_recall", false);
        map.put("type", "scan");
        map.put("from_finish", requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false));
        AnalyticsTracker.trackEvent("event_processing_page_show", map, null);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After the ad is recycled the holder is set to null, so a later destroy does not recycle
        // it again.
        RewardVerifier<ViewAd> verifier = this.adHolder;
        if (verifier != null) {
            verifier.get().recycle();
            this.adHolder = null;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View frameLayout = this.binding.frameLayout;
        new WeakReference(getActivity());
        // With the page ad off, the frame is made INVISIBLE, which keeps its space in the layout,
        // and nothing is loaded.
        if (!PageAdManager.isPageAdEnabled("facebook_cleaner_banner", null)) {
            frameLayout.setVisibility(View.INVISIBLE);
            return;
        }
        AdsBuilder<ViewAd> adSlot = AdsRegistry.reporter.createLoader("facebook_cleaner_banner");
        // With no loader for this placement, the frame is left as laid out.
        if (adSlot != null) {
            // Held weakly so the loader setup doesn't keep the frame view alive past the
            // fragment's view.
            this.containerRef = new WeakReference(frameLayout);
            WaterfallAdsLoader<ViewAd> loader = (WaterfallAdsLoader<ViewAd>) adSlot;
            // Loaders that are not application-scoped are given the current activity.
            if (!loader.isAppScope()) {
                loader.setActivity(getActivity());
            }
            HashMap extensions = MideVexExtensions.extensions;
            loader.setDislikeDialog(null);
            loader.setCallback(new NativeAdBinder(this));
            loader.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

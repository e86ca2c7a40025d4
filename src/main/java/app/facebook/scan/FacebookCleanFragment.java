/*
 * Shows the cleaning-in-progress screen. On view creation it binds to the activity-scoped
 * CleanViewModel, observes the deletion-done flag and the current item type, starts file deletion
 * on the IO pool, logs a page-show event and sets up an optional banner ad. The observers follow
 * the view lifecycle, while the ad lives until onDestroy recycles it. BannerAdCallback and
 * MemorySpeedResultObserver read this fragment's public fields.
 */
package app.facebook.scan;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.concurrent.ThreadPools;
import app.ui.binding.FrameTextBaseBinding2;

import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.talvotro.hercules.base.AlneLinFunction;

import ads4.PageAdManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ViewAd;

public class FacebookCleanFragment extends Fragment {
  public CleanViewModel viewModel;

  public FrameTextBaseBinding2 binding;

  /**
   * Held weakly, so the callback finds null once the view is collected. It stays null until a
   * banner slot is found.
   */
  public WeakReference<ViewGroup> bannerContainer;

  /**
   * Set by BannerAdCallback once an ad loads; onDestroy recycles and clears it.
   */
  public RewardVerifier<ViewAd> bannerAd;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent, so the fragment manager attaches the root itself.
    this.binding = FrameTextBaseBinding2.inflate(inflater, null, false);
    return this.binding.getRoot();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (this.bannerAd != null) {
      this.bannerAd.get().recycle();
      this.bannerAd = null;
    }
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Scoped to the activity, so FacebookCleanResultFragment reads the same totals and groups
    // after the swap.
    this.viewModel = (new ViewModelProvider(getActivity())).get(CleanViewModel.class);
    this.viewModel.deleteDone.observe(getViewLifecycleOwner(), new MemorySpeedResultObserver(this));
    this.viewModel.currentType.observe(getViewLifecycleOwner(), new CleanItemObserver(this));
    CleanViewModel viewModel = this.viewModel;
    ThreadPools.executeIo(new FileDeleteTask(viewModel));

    HashMap<String, Object> params = new HashMap<>();
    params.put("source", AlneLinFunction.FACEBOOK_CLEAN.getTrackSource());
    params.put("from_recall", false);
    params.put("type", "optimize");
    params.put("from_finish", requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false));
    coil.TrackingHelpers.trackEvent("event_processing_page_show", params, null);

    // banner ad
    ViewGroup containerView = this.binding.bannerView;
    WeakReference<Activity> activityReference = new WeakReference<>(getActivity());
    // With the page ad turned off, the container is made invisible but keeps its layout space.
    if (!PageAdManager.isPageAdEnabled("facebook_cleaner_banner", null)) {
      containerView.setVisibility(View.INVISIBLE);
    } else {
      AdsBuilder<ViewAd> slot = AdsRegistry.reporter.getLoader("facebook_cleaner_banner");
      if (slot != null) {
        this.bannerContainer = new WeakReference<>(containerView);
        WaterfallAdsLoader<ViewAd> loader = (WaterfallAdsLoader) slot;
        // App-scoped loaders are not bound to this activity.
        if (!loader.isAppScope()) {
          loader.setActivity(getActivity());
        }
        loader.setDislikeDialog(null);
        loader.setCallback(new BannerAdCallback(this));
        loader.cancel();
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}

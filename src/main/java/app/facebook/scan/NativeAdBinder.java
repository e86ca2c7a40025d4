/*
 * Places a loaded native ad view into the host fragment's container when the ad arrives. load
 * stores the holder on the host and swaps the container's contents for the ad view, or hides the
 * container if there is no view. When SystemInfo.class_ rejects the host activity, load recycles
 * the holder instead. release empties the container again.
 */
package app.facebook.scan;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.AdHolder;

import midevex.AdLifecycle;
import midevex.AdLoader2;
import midevex.ViewAd;

public final class NativeAdBinder implements AdLoader2<ViewAd> {

  private final FacebookCleanFragment2 host;

  public NativeAdBinder(FacebookCleanFragment2 host) {
    this.host = host;
  }

  @Override
  public void load(RewardVerifier<ViewAd> holder) {
    // The cast assumes every holder passed in is an AdHolder; any other RewardVerifier would throw
    // ClassCastException here.
    AdHolder<ViewAd> loader = (AdHolder<ViewAd>) holder;
    if (loader.get() == null) {
      return;
    }
    // The ad is attached only when SystemInfo.class_ accepts the host activity. Otherwise the
    // holder is recycled and the container is untouched.
    if (SystemInfo.class_(host.getActivity())) {
      loader.get().setCallback(new NoopAdCallback());
      // Keeping the holder on the host ties the loaded ad to the fragment that shows it.
      host.adHolder = holder;
      ViewGroup container = host.containerRef.get();
      if (container != null) {
        if (loader.get() != null && loader.get().getView() != null) {
          View view = loader.get().getView();
          container.setVisibility(View.VISIBLE);
          // Old children are removed first, so repeated loads never stack more than one ad view.
          container.removeAllViews();

          // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
          ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
          if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            container.addView(view, layoutParams);
          } else if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(params);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            container.addView(view, layoutParams);
          } else {
            // Other container types get the ad view with default layout parameters and no
            // centering.
            container.addView(view);
          }
        } else {
          // INVISIBLE rather than GONE keeps the container's space in the layout.
          container.setVisibility(View.INVISIBLE);
        }
      }
    } else {
      loader.recycle();
    }
  }

  @Override
  public void release() {
    // Only the views are removed; host.adHolder is left unchanged.
    ViewGroup container = host.containerRef.get();
    if (container != null) {
      container.removeAllViews();
    }
  }

  public static final class NoopAdCallback implements AdLifecycle {

    @Override
    public void onLoaded() {
    }

    @Override
    public void onFailed() {
    }
  }
}

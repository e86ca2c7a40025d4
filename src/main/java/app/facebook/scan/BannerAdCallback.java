/*
 * Takes the loaded banner ad and puts its view into the fragment's banner container, or hides the
 * container when the ad has no view. The fragment registers it as the loader's callback. load
 * stores the ad on the fragment so that onDestroy can recycle it, and release empties the
 * container. The container is reached through a weak reference, so each step checks it for null.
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

public final class BannerAdCallback implements AdLoader2<ViewAd> {

    public final FacebookCleanFragment fragment;

    public BannerAdCallback(FacebookCleanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void release() {
        // The weak referent may already be cleared, and then nothing is removed.
        ViewGroup container = fragment.bannerContainer.get();
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public final void load(RewardVerifier<ViewAd> ad) {
        AdHolder<ViewAd> holder = (AdHolder<ViewAd>) ad;
        if (holder.get() == null) {
            return;
        }
        // 若已销毁 直接回收广告，释放资源
        if (!SystemInfo.isActivityAlive(fragment.getActivity())) {
            holder.recycle();
            return;
        }

        // The ad gets a listener that ignores load and failure events.
        holder.get().setCallback(new EmptyAdListener());
        // The ad is stored before the container check, so onDestroy recycles it even if it is
        // never shown.
        fragment.bannerAd = ad;
        ViewGroup container = fragment.bannerContainer.get();
        if (container != null) {
            if (holder.get() != null && holder.get().getView() != null) {
                View adView = holder.get().getView();
                container.setVisibility(View.VISIBLE);
                container.removeAllViews();
                ViewGroup.LayoutParams adParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Layout params must match the parent's type for gravity to take effect. A
                // FrameLayout or LinearLayout gets full width, wrapped height and horizontal
                // centering; any other container gets default params.
                if (container instanceof FrameLayout) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adParams);
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    container.addView(adView, params);
                } else if (container instanceof LinearLayout) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adParams);
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    container.addView(adView, params);
                } else {
                    container.addView(adView);
                }
            } else {
                container.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static final class EmptyAdListener implements AdLifecycle {
        @Override
        public final void onLoaded() {
        }

        @Override
        public final void onFailed() {
        }
    }
}

/*
 * Places a delivered view-based ad into a given container for an activity, holding the activity,
 * container and ad holder only through weak references. When load sees a holder with an ad, it
 * destroys the holder if the activity is gone. Otherwise it attaches the ad's view to the
 * container and remembers the holder. recycleAd later recycles that ad, and release empties the
 * container.
 */
package ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenralix.matrix.SystemInfo;

import midevex.AdLifecycle;
import midevex.AdLoader2;
import midevex.ViewAd;

import java.lang.ref.WeakReference;

public final class NativeAdView implements AdLoader2<ViewAd> {
    /**
     * Set only by load after handling a non-empty holder; it stays null before that, so recycleAd
     * then does nothing.
     */
    public WeakReference<com.zenralix.midevex.RewardVerifier<ViewAd>> adRef;
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> containerRef;

    /**
     * Weak references do not keep the activity or container reachable, so get() may later return
     * null and each use checks for that.
     */
    public NativeAdView(Activity activity, ViewGroup container) {
        activityRef = new WeakReference<>(activity);
        containerRef = new WeakReference<>(container);
    }

    @Override
    public final void load(com.zenralix.midevex.RewardVerifier adRef) {
        // An empty holder is ignored entirely: nothing is attached and adRef is not updated.
        if (((com.zenralix.midevex.loader.AdHolder) adRef).get() != null) {
            // With the activity no longer alive, the view is not attached and the holder is
            // destroyed instead.
            if (!SystemInfo.isActivityAlive(activityRef.get())) {
               ((com.zenralix.midevex.loader.AdHolder) adRef).destroy();
                return;
            }
            ((com.zenralix.midevex.loader.AdHolder) adRef).get().setCallback(new AdLifecycle() {
                @Override
                public void onFailed() {

                }

                @Override
                public void onLoaded() {

                }
            });
            ViewGroup container = (ViewGroup) containerRef.get();
            if (container != null) {
                // With no ad view, the container is hidden with INVISIBLE, which keeps its layout
                // space.
                if (((com.zenralix.midevex.loader.AdHolder) adRef).get() == null
                        || ((ViewAd) ((com.zenralix.midevex.loader.AdHolder) adRef).get()).getView() == null) {
                    container.setVisibility(View.INVISIBLE);
                } else {
                    View adView = ((ViewAd) ((com.zenralix.midevex.loader.AdHolder) adRef).get()).getView();
                    container.setVisibility(View.VISIBLE);
                    // Clears any earlier ad so only the new view sits in the container.
                    container.removeAllViews();
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; gravity 1 below is
                    // Gravity.CENTER_HORIZONTAL, set only for FrameLayout and LinearLayout, whose
                    // params carry a gravity field.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
                    if (container instanceof FrameLayout) {
                        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(params);
                        frameParams.gravity = 1;
                        container.addView(adView, frameParams);
                    } else if (container instanceof LinearLayout) {
                        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(params);
                        frameParams.gravity = 1;
                        container.addView(adView, frameParams);
                    } else {
                        container.addView(adView);
                    }
                }
            }
            // Stored even when the container has been collected, so recycleAd can still reach the
            // ad.
            this.adRef = new WeakReference<>(adRef);
        }
    }

    /**
     * Follows field, holder, ad and stops at the first null, so a call before load or after
     * collection does nothing.
     */
    public final void recycleAd() {
        WeakReference<com.zenralix.midevex.RewardVerifier<ViewAd>> adRef = this.adRef;
        if (adRef != null) {
            com.zenralix.midevex.RewardVerifier<ViewAd> adHolder = adRef.get();
            if (adHolder != null) {
                if (adHolder.get() != null) {
                    ((ViewAd) adHolder.get()).recycle();
                }
            }
        }
    }

    @Override
    public final void release() {
        ViewGroup container = containerRef.get();
        if (container != null) {
            container.removeAllViews();
        }
    }
}

/*
 * Takes a loaded view ad and puts it in the speed activity's banner frame. If the activity is
 * gone, it recycles the ad instead. Once the ad is placed, the verifier is stored in
 * activity.adLoader. release only empties the frame.
 */
package com.talvotro.hercules.speed;

import com.zenralix.matrix.SystemInfo;
import android.view.View;

import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.AdHolder;
import midevex.AdLifecycle;
import midevex.AdLoader2;
import midevex.ViewAd;

public final class SpeedAdListener implements AdLoader2<ViewAd> {
    public final AlneLinMemorySpeedActivity activity;

    public SpeedAdListener(AlneLinMemorySpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void load(RewardVerifier<ViewAd> verifier) {
        if (verifier.get() == null) {
            return;
        }
        // An ad that arrives after the activity has died is recycled rather than attached to a
        // view tree that will not be shown.
        if (!SystemInfo.isActivityAlive(activity)) {
            ((AdHolder<ViewAd>) verifier).recycle();
            return;
        }
        verifier.get().setCallback(new EmptySpeedAdListener());
        activity.adLoader = verifier;
        // Puts the ad's view into the banner frame.
        View adView = verifier.get().getView();
        // Clearing first keeps the frame to at most one ad view; a null view leaves the frame
        // empty.
        activity.binding.frameLayout.removeAllViews();
        if (adView != null) {
            activity.binding.frameLayout.addView(adView);
        }
    }

    @Override
    public final void release() {
        activity.binding.frameLayout.removeAllViews();
    }

    /**
     * Lifecycle callback set on each shown ad, with no-op load and failure handlers.
     */
    public static final class EmptySpeedAdListener implements AdLifecycle {
        @Override
        public final void onLoaded() {

        }

        @Override
        public final void onFailed() {

        }
    }
}

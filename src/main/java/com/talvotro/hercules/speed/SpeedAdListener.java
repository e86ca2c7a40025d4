package com.talvotro.hercules.speed;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo;
import midevex.AdLifecycle;
import midevex.AdLoader2;
import midevex.ViewAd;

/**
 * Loader callback that puts a loaded view ad into the activity's ad container and empties the
 * container on release.
 */
public final class SpeedAdListener implements AdLoader2<ViewAd> {
    public final AlneLinMemorySpeedActivity activity;

    public SpeedAdListener(AlneLinMemorySpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void load(o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<ViewAd> verifier) {
        // A handle with no ad is ignored and never stored on the activity.
        if (verifier.get() == null) {
            return;
        }
        // When this check fails, the handle gets if_() and is neither stored nor attached.
        if (!SystemInfo.class_(activity)) {
            verifier.if_();
            return;
        }
        verifier.get().setCallback(new EmptySpeedAdListener());
        activity.adLoader = verifier;
        coil.network.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.case_(activity.binding.frameLayout, verifier);
    }

    @Override
    public final void release() {
        activity.binding.frameLayout.removeAllViews();
    }

    public static final class EmptySpeedAdListener implements AdLifecycle {
        @Override
        public final void onLoaded() {

        }

        @Override
        public final void onFailed() {

        }
    }
}

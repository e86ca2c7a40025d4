package app.clean.ui;

import com.zenralix.matrix.SystemInfo;
import com.talvotro.hercules.filemanager.activity.AlneLinFileAnalyzingActivity;

import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.AdHolder;

import midevex.AdLoader2;
import midevex.ViewAd;

/**
 * Receives the loaded ad for the file analyzing screen and places it in the activity's banner
 * container.
 */
public final class FileAnalyzingAdCallback implements AdLoader2<ViewAd> {

    public final AlneLinFileAnalyzingActivity activity;

    public FileAnalyzingAdCallback(AlneLinFileAnalyzingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void load(RewardVerifier<ViewAd> ads) {
        AdHolder<ViewAd> adHolder = (AdHolder<ViewAd>) ads;
        // No ad in the holder: return without touching the activity or its container.
        if (adHolder.get() == null) {
            return;
        }
        // Drop the ad if the activity is no longer usable
        if (!SystemInfo.isActivityAlive(activity)) {
            adHolder.recycle();
            return;
        }
        adHolder.get().setCallback(new NoOpAdListener());
        // Stored only after the usability check passes.
        activity.adLoader = ads;
        coil.network.ViewHelpers.showAdView(activity.binding.frameLayout, ads);
    }

    @Override
    public void release() {
        // Empties the same ad container that load passes on with the ads.
        activity.binding.frameLayout.removeAllViews();
    }
}

/*
 * Wraps an AppLovin MAX rewarded ad as a ShowableAd, using the SDK's shared instance for each ad
 * unit. The constructor reads settings from the third payload value and asks for bids when its
 * blob flag is enabled. It then attaches a listener that forwards show, click, close and reward
 * events to the RewardVerifier, records itself as the instance's owner, and starts loading. load()
 * supplies the verifier, and show() points the instance at the current activity before displaying
 * it. release() detaches the listeners only while this adapter is still the owner.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import midevex.AdsRegistry;
import midevex.ShowableAd;

import app.ads.BaseAd;

import app.proto.AppInfo;
import app.proto.FlagInvertedMessage;
import app.proto.FlagMessage2;
import app.proto.OneOfPayload;
import app.proto.SettingsMessage;

import java.util.HashMap;
import java.util.UUID;

public final class MaxRewardedAdapter extends AppLovinBaseAd implements ShowableAd {
    public MaxRewardedAd rewardedAd;
    /**
     * Only load() assigns this, and the listener dereferences it on display, click, close and
     * reward, so load() must run before the ad is shown.
     */
    public MideVexExtensions.RewardVerifier extensions;
    public SettingsMessage config3;
    /** The adapter whose listeners each shared ad instance holds. */
    public static final HashMap<MaxRewardedAd, MaxRewardedAdapter> listenerOwners = new HashMap<>();

    public MaxRewardedAdapter(Context context, Activity activity, AppLovinSdk sdk, UUID uuid, AppInfo info, OneOfPayload config, int delay, WaterfallAdsLoader.LoaderHandler handler, long start) {
        super(context, uuid, info, config);
        MaxRewardedAdListener f = new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                extensions.onReward();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                extensions.onShow();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                extensions.onClose();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                extensions.onClick();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }
        };

        this.config3 = config.getThirdValue();
        // When the third value is absent, a new SettingsMessage with a fresh header is used. A
        // missing blob is filled in separately, so blob.enabled is always readable.
        if (this.config3 == null) {
            this.config3 = new SettingsMessage();
            this.config3.header = new FlagInvertedMessage();
        }
        if (this.config3.blob == null) {
            this.config3.blob = new FlagMessage2();
        }
        if (this.config3.blob.enabled) {
            handler.requestBids();
        }

        String s = config.header.name;
        if (!(context instanceof Activity)) {
            BaseAd.setTapjoyActivity(AdsRegistry.instance.currentActivity);
        }

        rewardedAd = MaxRewardedAd.getInstance(s, sdk, activity);
        rewardedAd.setListener(f);
        rewardedAd.setRevenueListener(revenueListener);
        // This runs after setListener, so the map names the adapter whose listener the instance
        // now holds. A later adapter on the same ad unit overwrites the entry.
        listenerOwners.put(rewardedAd, this);
        rewardedAd.loadAd();
    }

    @Override
    public MideVex.AdsType getAdsType() {
        return MideVex.AdsType.REWARD_VIDEO;
    }

    @Override
    public void load(AdRequestParams<? extends MideVex> p) {
        HashMap<?, ?> extensionMap = MideVexExtensions.extensions;
        extensions = (MideVexExtensions.RewardVerifier) p.getRewardVerify();
    }

    @Override
    public void show(Activity activity) {
        BaseAd.setTapjoyActivity(activity);
        BaseAd.resumeIronSource(activity);
        // The shared instance may have been created with a different activity, so it is moved to
        // the activity that is showing the ad.
        MaxRewardedAd.updateActivity(activity);
        rewardedAd.showAd();
    }

    @Override
    public void release() {
        // The shared instance is not destroyed; its listeners, unless a later adapter of the same
        // ad unit has set its own, and this adapter's reference to it are cleared.
        super.release();
        if (rewardedAd != null) {
            // Example: adapters A and then B are built for one ad unit and get the same instance,
            // so the map holds B. A.release() leaves B's listeners in place, and only B.release()
            // removes the entry and clears them.
            if (listenerOwners.get(rewardedAd) == this) {
                listenerOwners.remove(rewardedAd);
                rewardedAd.setListener(null);
                rewardedAd.setRevenueListener(null);
            }
            rewardedAd = null;
        }
    }
}

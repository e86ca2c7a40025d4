/*
 * Wraps a TradPlus rewarded video. The constructor fills in defaults for the third payload value,
 * may request bids, gives the mediation helper an activity and starts loading. show passes the ad
 * to the caller's activity after updating mediation state. release destroys and clears the
 * TPReward, so any later show call does nothing. load only keeps the reward verifier from the
 * request's extension.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import org.json.JSONObject;

import midevex.AdsRegistry;
import midevex.ShowableAd;

import mediation.MediationHelper;

import java.util.HashMap;
import java.util.UUID;

import app.proto.BooleanMessage;
import app.proto.FlagInvertedMessage;
import app.proto.SettingsMessage;
import app.proto.OneOfPayload;
import app.proto.AppInfo;

public final class RewardAd extends TradPlusBaseAd implements ShowableAd {

    public TPReward rewardAd;
    /**
     * Taken from the request in load. Because it is a cast from params.getExtension(), an
     * extension of another type throws ClassCastException there.
     */
    public MideVexExtensions.RewardVerifier adsExtension;
    private final RewardAdListener callback = new RewardAdListener() {
        @Override
        public void onAdLoaded(TPBaseAd var1) {
        }

        @Override
        public void onAdFailed(TPAdError error) {
        }

        @Override
        public void onAdImpression(TPAdInfo var1) {
        }

        @Override
        public void onAdClicked(TPAdInfo var1) {
        }

        @Override
        public void onAdClosed(TPAdInfo var1) {
        }

        @Override
        public void onRewarded(TPAdInfo var1) {
        }

        @Override
        public void onReward(TPAdInfo var1) {
        }

        @Override
        public void onReward(TPAdInfo adInfo, JSONObject data) {
        }
    };

    /**
     * Third payload value. When header or extra is missing, it is replaced by an empty message.
     */
    public SettingsMessage config6;

    public RewardAd(Context context, UUID uuid, AppInfo appInfo, OneOfPayload payload, int index, WaterfallAdsLoader.LoaderHandler helper, long timeoutMs) {
        super(context, uuid, appInfo, payload);

        config6 = payload.getThirdValue();
        if (config6 == null) {
            config6 = new SettingsMessage();
        }

        // Both nested messages get defaults so that reading extra.enabled for the bid check cannot
        // hit null.
        if (config6.header == null) {
            config6.header = new FlagInvertedMessage();
        }

        if (config6.extra == null) {
            config6.extra = new BooleanMessage();
        }

        String unitId = payload.header.name;
        if (config6.extra.enabled) {
            helper.requestBids();
        }

        // When the constructor gets a non-activity context, the helper is given the reporter's
        // current activity instead. This gives it an activity before loading starts.
        if (!(context instanceof Activity)) {
            MediationHelper.setTapjoyActivity(AdsRegistry.reporter.currentActivity);
        }

        rewardAd = new TPReward(context, unitId);
        rewardAd.setAdListener(callback);
        rewardAd.loadAd();
    }

    @Override
    public void show(Activity activity) {
        // rewardAd is null after release, which makes show do nothing.
        if (rewardAd != null) {
            // The mediation helper is pointed at the showing activity just before showAd, and this
            // replaces the activity set in the constructor.
            MediationHelper.setTapjoyActivity(activity);
            MediationHelper.resumeIronSource(activity);
            rewardAd.showAd(activity, "");
        }
    }

    @Override
    public void release() {
        super.release();

        if (rewardAd != null) {
            rewardAd.onDestroy();
            // Clearing the field is how show detects that the ad was released.
            rewardAd = null;
        }
    }

    @Override
    public MideVex.AdsType getAdsType() {
        return MideVex.AdsType.REWARD_VIDEO;
    }

    @Override
    public void load(AdRequestParams<? extends MideVex> params) {
        // The map is read but not used.
        HashMap extensions = MideVexExtensions.extensionMap;
        adsExtension = (MideVexExtensions.RewardVerifier) params.getExtension();
    }
}

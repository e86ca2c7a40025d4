/*
 * Wraps a TOPON rewarded video. The constructor reads reward settings from the third payload
 * value, optionally asks the handler for bids, then creates the TOPON ad for the header-named
 * placement and starts loading. load stores the request's reward verifier, and show displays the
 * video in the given activity. release clears the listener and the ad reference.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.UUID;

import midevex.ShowableAd;

import app.proto.AppInfo;
import app.proto.FlagInvertedMessage;
import app.proto.OneOfPayload;
import app.proto.SettingsMessage;
import app.proto.ToggleMessage2;

public final class TopOnRewardVideoAd extends TopOnAd implements ShowableAd {
    public MideVexExtensions.RewardVerifier adExtras;
    public SettingsMessage rewardConfig;
    public ATRewardVideoAd rewardAd;

    public TopOnRewardVideoAd(Context context, Activity activity, UUID requestId, AppInfo requestInfo, OneOfPayload common, int priceFloor, WaterfallAdsLoader.LoaderHandler handler, long timeout) {
        super(context, requestId, requestInfo, common);
        ATRewardVideoExListener listener = new ATRewardVideoExListener() {
        };
        this.rewardConfig = common.getThirdValue();
        // A missing settings message is replaced with defaults, and a missing detail is filled in
        // separately, so the enabled check below always has a message to read.
        if (null == this.rewardConfig) {
            this.rewardConfig = new SettingsMessage();
            this.rewardConfig.header = new FlagInvertedMessage();
        }
        if (null == this.rewardConfig.detail) {
            this.rewardConfig.detail = new ToggleMessage2();
        }
        if (this.rewardConfig.detail.enabled) {
            handler.requestBids();
        }
        String placementId = common.header.name;
        this.rewardAd = new ATRewardVideoAd(activity, placementId);
        this.rewardAd.setAdListener(listener);
        this.rewardAd.load();
    }

    @Override
    public final void show(Activity activity) {
        // Must follow construction and precede release, since release nulls the ad this call uses.
        this.rewardAd.show(activity);
    }

    @Override
    public final void load(AdRequestParams<? extends MideVex> request) {
        // The cast assumes the request's verifier is a MideVexExtensions.RewardVerifier; any other
        // type throws ClassCastException.
        this.adExtras = (MideVexExtensions.RewardVerifier) request.getRewardVerify();
    }

    @Override
    public final void release() {
        super.release();
        if (this.rewardAd != null) {
            this.rewardAd = null;
        }
    }

    @Override
    public final MideVex.AdsType getAdsType() {
        return MideVex.AdsType.REWARD_VIDEO;
    }
}

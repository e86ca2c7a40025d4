package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.UUID;

import app.ads.BaseAd;
import app.proto.AppInfo;
import app.proto.OneOfPayload;
import midevex.ShowableAd;

/**
 * An AdMob rewarded ad: the load starts in the constructor; show plays it if one came.
 */
public final class RewardAdapter extends AdapterBase implements ShowableAd {
    public final RewardLoadCallback loadCallback = new RewardLoadCallback(this);
    public final RewardContentCallback contentCallback = new RewardContentCallback(this);
    public RewardedAd rewardedAd;

    public RewardAdapter(Context context, UUID uuid, AppInfo page, OneOfPayload payload, int sequence,
            WaterfallAdsLoader.LoaderHandler handler, long cacheDuration) {
        super(context, uuid, page, payload);
        RewardedAd.load(context, payload.header.name, new AdRequest.Builder().build(), loadCallback);
    }

    @Override
    public MideVex.AdsType getAdsType() {
        return MideVex.AdsType.REWARD_VIDEO;
    }

    @Override
    public void show(Activity activity) {
        BaseAd.setTapjoyActivity(activity);
        BaseAd.resumeIronSource(activity);
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(contentCallback);
            rewardedAd.show(activity, new RewardEarnedListener());
        }
    }

    @Override
    public void destroy() {
        rewardedAd = null;
        super.destroy();
    }
}

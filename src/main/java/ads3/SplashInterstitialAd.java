/*
 * Serves either a TradPlus splash or a TradPlus interstitial for one payload, chosen in the
 * constructor. The requested ads type decides which payload message holds two flags: the seventh
 * value for INTERSTITIAL_EXPRESS, the struct value for any other type. The first flag (waterfall)
 * picks the ad kind, and the second (preferSplash) decides whether bids are requested from the
 * loader handler. Only one of splashAd and interstitialAd is created and loaded. show branches on
 * the same flag, and release destroys whichever ad exists.
 */
package ads3;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;

import midevex.AdsRegistry;
import midevex.ShowableAd;

import mediation.MediationHelper;

import java.util.UUID;

import app.proto.ContainerMessage;
import app.proto.RequestBundle;
import app.proto.DualFlagMessage2;
import app.proto.OneOfPayload;
import app.proto.AppInfo;

public final class SplashInterstitialAd extends TradPlusBaseAd implements ShowableAd {

    public TPInterstitial interstitialAd;
    public TPSplash splashAd;
    /**
     * getAdsType returns this unchanged. It is taken from the constructor argument.
     */
    public MideVex.AdsType adsType;

    /**
     * When true, a TPSplash is loaded and shown over the activity's decor view; when false, a
     * TPInterstitial is used.
     */
    public boolean waterfall;

    /**
     * Read only to decide whether helper.requestBids() runs.
     */
    public boolean preferSplash;

    public SplashInterstitialAd(
            Context context, MideVex.AdsType adsType, UUID uuid,
            AppInfo appInfo,
            OneOfPayload payload,
            int timeoutMinutes, WaterfallAdsLoader.LoaderHandler helper, long timeoutMs) {
        super(context, uuid, appInfo, payload);

        waterfall = false;
        preferSplash = false;
        this.adsType = MideVex.AdsType.INTERSTITIAL_EXPRESS;
        this.adsType = adsType;

        // Example: with INTERSTITIAL_EXPRESS and extras.first=true, extras.second=false, a splash
        // loads and no bids are requested. Any other type reads the same two flags from meta.
        if(adsType == MideVex.AdsType.INTERSTITIAL_EXPRESS) {
            ContainerMessage flag = payload.getSeventhValue();
            // A missing message or flag holder is replaced by an empty one, so both flags fall
            // back to their defaults instead of throwing.
            if (flag == null) {
                flag = new ContainerMessage();
            }

            if (flag.extras == null) {
                flag.extras = new DualFlagMessage2();
            }

            waterfall = flag.extras.first;
            preferSplash = flag.extras.second;

        }else{
            RequestBundle flag = payload.getStructValue();
            if (flag == null) {
                flag = new RequestBundle();
            }

            if (flag.meta == null) {
                flag.meta = new DualFlagMessage2();
            }

            waterfall = flag.meta.first;
            preferSplash = flag.meta.second;
        }

        String unitId = payload.header.name;
        if (preferSplash) {
            helper.requestBids();
        }

        if (waterfall) {
            splashAd = new TPSplash(context, unitId);
            splashAd.setAdListener(interstitialCallback);
            splashAd.loadAd(null);
        } else {

            // As in the rewarded wrapper, a non-activity context makes the helper use the
            // reporter's current activity before loading.
            if (!(context instanceof Activity)) {
                MediationHelper.setTapjoyActivity(AdsRegistry.reporter.currentActivity);
            }

            interstitialAd = new TPInterstitial(context, unitId);
            interstitialAd.setAdListener(callback);
            interstitialAd.loadAd();
        }
    }

    /**
     * Only splashAd is given this listener, on the waterfall path.
     */
    public final SplashAdListener interstitialCallback = new SplashAdListener() {

        @Override
        public void onAdLoaded(TPBaseAd baseAd) {
        }

        @Override
        public void onAdShowSuccess(TPAdInfo splashAdInfo) {
        }

        @Override
        public void onAdFailed(TPAdError error) {
        }

        @Override
        public void onAdDismiss(TPAdInfo tpAdInfo) {

        }

        @Override
        public void onAdClicked(TPAdInfo tpAdInfo) {

        }

        @Override
        public void onAdTick(long l) {

        }
        @Override
        public void onAdImpression(TPAdInfo adInfo) {
        }

        @Override
        public void onAdClosed(TPAdInfo adInfo) {
        }
    };

    /**
     * Listener for the interstitial path only.
     */
    private final InterstitialAdListener callback = new InterstitialAdListener() {
        @Override
        public void onAdLoaded(TPBaseAd var1) {
        }

        @Override
        public void onAdFailed(TPAdError error) {
        }

        @Override
        public void onAdImpression(TPAdInfo adInfo) {
        }

        @Override
        public void onAdClicked(TPAdInfo var1) {
        }

        @Override
        public void onAdClosed(TPAdInfo var1) {
        }

        @Override
        public void onAdVideoStart(TPAdInfo var1) {
        }

        @Override
        public void onAdVideoEnd(TPAdInfo var1) {
        }
    };

    @Override
    public void show(Activity activity) {
        if(waterfall){
            if (splashAd != null) {
                // The SDK context is switched to the showing activity first. The splash then draws
                // straight onto the window's decor view, so no separate container is needed.
                GlobalTradPlus.getInstance().refreshContext(activity);
                splashAd.showAd((ViewGroup) activity.getWindow().getDecorView());
            }
        }else {
            // interstitialAd is null after release, which makes show do nothing on this path.
            if (interstitialAd != null) {
                // The mediation helper's state is refreshed for this activity before showAd, just
                // as the rewarded wrapper does.
                MediationHelper.resumeIronSource(activity);
                MediationHelper.setTapjoyActivity(activity);
                interstitialAd.showAd(activity, "");
            }
        }
    }

    @Override
    public void release() {
        super.release();

        // Both fields are checked because only one was created, depending on waterfall.
        if (interstitialAd != null) {
            interstitialAd.onDestroy();
            interstitialAd = null;
        }
        if (splashAd != null) {
            splashAd.onDestroy();
        }
    }

    @Override
    public MideVex.AdsType getAdsType() {
        return adsType;
    }

    /**
     * No request-time work happens here, because loading already began in the constructor.
     */
    @Override
    public void load(AdRequestParams<? extends MideVex> params) {
    }


}

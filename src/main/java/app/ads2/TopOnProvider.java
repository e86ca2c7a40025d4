/*
 * Registers TOPON as an ad source. Construction first checks the adapter version, then registers
 * reward verification, then initializes the TOPON SDK from the loader rule. load maps each
 * requested ad type to an ad object whose constructor starts the TOPON request. The timeout it
 * passes is the cache duration configured for TOPON and that type. Intent handling, canShow and
 * reset do nothing for this provider.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.zenralix.midevex.TopOnAdapter;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.Objects;
import java.util.UUID;

import app.ads.AdsManager;
import app.ads.AdsModule;
import app.proto.AppInfo;
import app.proto.LabelMessage;
import app.proto.OneOfPayload;
import app.proto.RouteRule;

public final class TopOnProvider extends AdsModule {
    public TopOnProvider(AdsManager config) {
        super(config);
        // Order matters: an unsupported adapter version throws before any registration or SDK
        // initialization happens.
        checkVersion();
        MideVexExtensions.registerRewardVerify();
        initSdk();
    }

    public static void checkVersion() {
        // Only adapter version 5.9.98 is accepted; any other version, including null, throws an
        // AssertionError.
        if (!TextUtils.equals("5.9.98", TopOnAdapter.getVersion())) {
            throw new AssertionError("MideVex not support topOn ad SDK(" + TopOnAdapter.getVersion() + ")");
        }
    }

    public final void initSdk() {
        // Without a loader rule, the SDK is not initialized and the method returns early.
        RouteRule i = getLoader();
        if (null == i) {
            Objects.toString(MideVex.AdsProvider.TOPON);
            return;
        }
        LabelMessage l = null;

        // Only payload case 6 carries the SDK key.
        if (i.matchRuleOneofCase == 6) {
            l = (LabelMessage) i.matchRule;
        }
        if (null == l) {
            Objects.toString(MideVex.AdsProvider.TOPON);
            return;
        }
        // After the integration check on the application, the rule's mutateName and the label of
        // the case-6 message are passed to ATSDK.init.
        ATSDK.integrationChecking(application);
        ATSDK.init(application, i.mutateName, l.label);
    }

    @Override
    public final MideVex.AdsProvider getProvider() {
        return MideVex.AdsProvider.TOPON;
    }

    @Override
    public final boolean load(MideVex.AdsType adsType, AdRequestParams<?> request, OneOfPayload placement, int priceFloor, WaterfallAdsLoader.LoaderHandler handler) {
        long timeout;
        // Each supported type looks up its own cache duration from the config and passes it on as
        // the timeout. The interstitial branch uses the requested type itself, so the two
        // interstitial variants keep separate durations.
        switch (adsType) {
            case NATIVE_EXPRESS: {
                timeout = this.config.getCacheDuration(MideVex.AdsProvider.TOPON, MideVex.AdsType.NATIVE_EXPRESS);
                AdsManager adsManager = this.config;
                Application application = adsManager.application;
                Activity activity = adsManager.placeholderActivity;
                UUID requestId = request.getUuid();
                AppInfo requestInfo = request.getPage();
                request.getSize();
                // The new object is created only for its constructor, which starts loading, and
                // the method then reports the request as handled.
                new GetServiceRequest(application, activity, requestId, requestInfo, placement, priceFloor, handler, timeout);
                return true;
            }
            case BANNER_EXPRESS: {
                timeout = this.config.getCacheDuration(MideVex.AdsProvider.TOPON, MideVex.AdsType.BANNER_EXPRESS);
                AdsManager adsManager = this.config;
                Application application = adsManager.application;
                Activity activity = adsManager.placeholderActivity;
                UUID requestId = request.getUuid();
                AppInfo requestInfo = request.getPage();
                request.getSize();
                new TopOnBannerAd(application, activity, requestId, requestInfo, placement, priceFloor, handler, timeout);
                return true;
            }
            case INTERSTITIAL_EXPRESS:
                // Fall through
            case EXT_INTERSTITIAL_EXPRESS: {
                timeout = this.config.getCacheDuration(MideVex.AdsProvider.TOPON, adsType);
                // Interstitials load in the application context when the request asks for it, and
                // otherwise in the request's activity. The placeholder activity is still passed
                // alongside.
                ContextWrapper context = request.isApplication() ? this.config.application : request.getActivity();
                Activity activity = this.config.placeholderActivity;
                UUID requestId = request.getUuid();
                AppInfo requestInfo = request.getPage();
                new InterstitialSplashAd(context, activity, adsType, requestId, requestInfo, placement, priceFloor, handler, timeout);
                return true;
            }
            case REWARD_VIDEO: {
                timeout = this.config.getCacheDuration(MideVex.AdsProvider.TOPON, MideVex.AdsType.REWARD_VIDEO);
                AdsManager adsManager = this.config;
                Application application = adsManager.application;
                Activity activity = adsManager.placeholderActivity;
                UUID requestId = request.getUuid();
                AppInfo requestInfo = request.getPage();
                new TopOnRewardVideoAd(application, activity, requestId, requestInfo, placement, priceFloor, handler, timeout);
                return true;
            }
            default: {
                // Any other ad type returns false, meaning TOPON does not handle it.
                return false;
            }
        }
    }

    @Override
    public final boolean handleIntent(Intent packet) {
        return false;
    }

    @Override
    public final boolean canShow(Activity activity) {
        return false;
    }

    @Override
    public final void reset() {

    }
}

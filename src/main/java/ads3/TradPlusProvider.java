/*
 * Connects the TradPlus SDK to the ad manager and builds an ad object for each supported load
 * request. The constructor runs in a fixed order: it asserts the adapter version, registers reward
 * verification, then initialises the SDK with loader.mutateName from the loader rule. load picks
 * the ad class by type and passes it the cache duration configured for this provider and type,
 * plus the request UUID and page. For the banner, building the object already calls loadAd. Types
 * without a case return false.
 */
package ads3;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import app.ads.AdsManager;
import app.ads.AdsModule;

import com.zenralix.midevex.TradPlusAdapter;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.tradplus.ads.open.TradPlusSdk;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import app.proto.AppInfo;
import app.proto.OneOfPayload;
import app.proto.RouteRule;

public final class TradPlusProvider extends AdsModule {
    public TradPlusProvider(AdsManager adsManager) {
        super(adsManager);
        checkVersion();
        HashMap extensions = MideVexExtensions.extensions;
        MideVexExtensions.registerRewardVerify();
        initSdk();
    }

    public static void checkVersion() {
        // TextUtils.equals is used, so a null version from the adapter also fails. The thrown
        // AssertionError is an Error rather than an Exception, and its message contains the
        // reported version.
        if (!TextUtils.equals("9.0.0.1", TradPlusAdapter.getVersion())) {
            throw new AssertionError(androidx.concurrent.futures.LoopStepHelper.for_(new StringBuilder("MideVex not support tradplus ad SDK("), TradPlusAdapter.getVersion(), ")"));
        }
    }

    public final void initSdk() {
        RouteRule loader = getLoader();
        // Without a loader the SDK is not initialised; otherwise loader.mutateName is passed to initSdk.
        if (loader == null) {
            Objects.toString(MideVex.AdsProvider.TRADPLUS);
            return;
        }
        TradPlusSdk.initSdk(this.application, loader.mutateName);
    }

    @Override
    public final MideVex.AdsProvider getProvider() {
        return MideVex.AdsProvider.TRADPLUS;
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        return false;
    }

    @Override
    public final boolean canShow(Activity activity) {
        return false;
    }

    @Override
    public final boolean load(MideVex.AdsType adsType, AdRequestParams<?> adRequestParams, OneOfPayload oneOfPayload, int i, WaterfallAdsLoader.LoaderHandler loaderHandler) {
        // Each case returns true as soon as the ad object is constructed, and this method keeps no
        // reference to the new object.
        switch (adsType) {
            case REWARD_VIDEO: {
                long cacheDuration = this.config.getCacheDuration(MideVex.AdsProvider.TRADPLUS, MideVex.AdsType.REWARD_VIDEO);
                Application application = this.config.application;
                UUID uuid = adRequestParams.getUuid();
                AppInfo page = adRequestParams.getPage();
                new RewardAd(application, uuid, page, oneOfPayload, i, loaderHandler, cacheDuration);
                return true;
            }
            case BANNER_EXPRESS: {
                long cacheDuration = this.config.getCacheDuration(MideVex.AdsProvider.TRADPLUS, MideVex.AdsType.BANNER_EXPRESS);
                Application application = this.config.application;
                UUID uuid = adRequestParams.getUuid();
                AppInfo page = adRequestParams.getPage();
                adRequestParams.getSize();
                new TradPlusBannerAd(application, uuid, page, oneOfPayload, i, loaderHandler, cacheDuration);
                return true;
            }
            case NATIVE_EXPRESS: {
                long cacheDuration = this.config.getCacheDuration(MideVex.AdsProvider.TRADPLUS, MideVex.AdsType.NATIVE_EXPRESS);
                Application application = this.config.application;
                UUID uuid = adRequestParams.getUuid();
                AppInfo page = adRequestParams.getPage();
                adRequestParams.getSize();
                new NativeAd2(application, uuid, page, oneOfPayload, i, loaderHandler, cacheDuration);
                return true;
            }
            case INTERSTITIAL_EXPRESS:
            case EXT_INTERSTITIAL_EXPRESS: {
                long cacheDuration = this.config.getCacheDuration(MideVex.AdsProvider.TRADPLUS, adsType);
                // Interstitials use the application when the request asks for it, otherwise the
                // request's activity. The other types always get the application.
                ContextWrapper contextWrapper = adRequestParams.isApplication() ? this.config.application : adRequestParams.getActivity();
                UUID uuid = adRequestParams.getUuid();
                AppInfo page = adRequestParams.getPage();
                new SplashInterstitialAd(contextWrapper, adsType, uuid, page, oneOfPayload, i, loaderHandler, cacheDuration);
                return true;
            }
            default:
                return false;
        }
    }
}

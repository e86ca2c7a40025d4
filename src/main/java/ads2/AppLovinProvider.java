/*
 * Ad module that owns the AppLovin SDK instance and turns load requests into AppLovin ad objects.
 * The constructor checks the adapter version, registers reward verification and then builds the
 * SDK from the module's RouteRule. The rule's name is the SDK key, and its Flags payload supplies
 * the mute, location and age settings. reset later re-applies those flags to the same SDK through
 * updatePrivacySettings. load picks an adapter class by ad type and passes it the shared sdk, the
 * waterfall handler and a cache duration.
 */
package ads2;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.zenralix.midevex.AppLovinAdapter;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.Objects;

import app.ads.AdsManager;
import app.ads.AdsModule;
import app.proto.Flags;
import app.proto.OneOfPayload;
import app.proto.RouteRule;

public final class AppLovinProvider extends AdsModule {

    /**
     * Stays null when initSdk finds no rule or getInstance returns null; updatePrivacySettings
     * then does nothing, and load passes the value unchecked to every adapter.
     */
    public AppLovinSdk sdk;

    public AppLovinProvider(AdsManager config) {
        super(config);
        // The version check runs first, so an unsupported adapter throws AssertionError out of the
        // constructor before any SDK setup.
        checkSdkVersion();

        MideVexExtensions.registerRewardVerify();

        initSdk();
    }

    // AppLovinAdapter 只支持下面这个版本
    public static void checkSdkVersion() {
        // Exact string match: any other version, even "11.6.1", fails.
        if (!TextUtils.equals("11.6.0", AppLovinAdapter.getVersion())) {
            throw new AssertionError("MideVex not support applovin ad SDK(" +
                AppLovinAdapter.getVersion() + ")"
            );
        }
    }

    public void initSdk() {
        RouteRule rule = getLoader();
        // With no rule the SDK is never created, so sdk stays null.
        if (rule == null) {
            // 未配置加载规则
            Objects.toString(MideVex.AdsProvider.APPLOVIN);
            return;
        }

        // Any other payload case is replaced with an empty Flags. This changes the shared
        // rule, and updatePrivacySettings only proceeds when the case is 5.
        if (rule.matchRuleOneofCase != 5) {
            rule.matchRuleOneofCase = 5;
            rule.matchRule = new Flags();
        }

        final AppLovinSdkSettings settings = new AppLovinSdkSettings(application);
        // The same mapping is used in updatePrivacySettings: visible sets mute and active sets
        // location collection. After the payload is replaced, both come from a new, empty Flags.
        settings.setMuted(rule.getFlags().visible);
        settings.setLocationCollectionEnabled(rule.getFlags().active);
        settings.setVerboseLogging(false);
        sdk = AppLovinSdk.getInstance(rule.mutateName /*sdk key*/, settings, application);
        if (sdk != null) {
            // The MAX mediation provider is set before initializeSdk is called.
            sdk.setMediationProvider("max");
            sdk.initializeSdk(new AppLovinProvider$SdkInitListener());
        }
    }

    public void updatePrivacySettings() {
        RouteRule rule = getLoader();
        // Proceeds only once initSdk has run with a rule: the payload must be the Flags case 5
        // that initSdk forces, and sdk must exist.
        if (rule == null
            || rule.matchRuleOneofCase != 5
            || sdk == null) {
            return;
        }

        // locked marks the user as age-restricted, and it is applied through
        // AppLovinPrivacySettings rather than through the sdk's own settings.
        AppLovinPrivacySettings.setIsAgeRestrictedUser(rule
            .getFlags().locked /*is child*/, application);
        sdk.getSettings().setMuted(rule.getFlags().visible);
        sdk.getSettings().setLocationCollectionEnabled(rule
                .getFlags().active /*location*/);
    }
    
    @Override
    public final boolean load(MideVex.AdsType type, AdRequestParams<?> params, OneOfPayload adData, int adIndex, WaterfallAdsLoader.LoaderHandler handler) {
        // Each supported type reads its cache duration from config, constructs an adapter and
        // returns true; any other type returns false.
        switch (type) {
            case NATIVE_EXPRESS: {
                final long cacheDurationMs = config.getCacheDuration(getProvider(), MideVex.AdsType.NATIVE_EXPRESS);
                params.getExpressParams();
                new MaxNativeAdapter(
                    config.application, sdk, params.getUuid(), params.getPage(), adData, adIndex, handler, cacheDurationMs);
            } return true;
            case REWARD_VIDEO: {
                final long cacheDurationMs = config.getCacheDuration(getProvider(), MideVex.AdsType.REWARD_VIDEO);
                new MaxRewardedAdapter(
                    config.application, config.placeholderActivity, sdk, params.getUuid(), params.getPage(), adData, adIndex, handler, cacheDurationMs);
            } return true;
            case BANNER_EXPRESS: {
                final long cacheDurationMs = config.getCacheDuration(getProvider(), MideVex.AdsType.BANNER_EXPRESS);
                params.getExpressParams();
                new BannerAd(
                    config.application, sdk, params.getUuid(), params.getPage(), adData, adIndex, handler, cacheDurationMs);
            } return true;
            case INTERSTITIAL_EXPRESS:
            case EXT_INTERSTITIAL_EXPRESS: {
                // The two interstitial types share this branch, so the actual type is passed both
                // to getCacheDuration and to the adapter.
                final long cacheDurationMs = config.getCacheDuration(getProvider(), type);
                // Uses the application when the request asks for it, otherwise the request's
                // activity.
                final ContextWrapper context = params.isApplication() ? config.application : params.getActivity();
                new MaxInterstitialAdapter(
                    context, config.placeholderActivity, sdk, type, params.getUuid(), params.getPage(), adData, adIndex, handler, cacheDurationMs);
            }
            return true;
            default: return false;
        }
    }

    @Override
    public final void reset() {
        // Re-applies the current rule's flags to the existing SDK; the SDK itself is not rebuilt.
        updatePrivacySettings();
    }

    @Override
    public final boolean canShow(Activity activity) {
        return false;
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        return false;
    }

    @Override
    public final MideVex.AdsProvider getProvider() {
        return MideVex.AdsProvider.APPLOVIN;
    }

}

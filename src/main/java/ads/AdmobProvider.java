/*
 * Plugs the Google Mobile Ads SDK into the ad manager as one provider and creates its ad loaders.
 * The constructor checks the bundled adapter version, registers reward verification, checks the
 * manifest app id, then sets the under-age-of-consent tag from the loader's route rule and
 * initializes MobileAds. After that, the manager calls load to start one adapter for each request.
 * handleIntent and canShow recognise the SDK's own AdActivity.
 */
package ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.zenralix.midevex.AdmobAdapter;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.Objects;

import app.ads.AdsManager;
import app.ads.AdsModule;
import app.proto.OneOfPayload;
import app.proto.RouteRule;
import app.proto.SettingMessage;

public final class AdmobProvider extends AdsModule {
  public AdmobProvider(AdsManager config) {
    super(config);
    // The version check runs before any SDK call, so a mismatched adapter stops construction
    // before MobileAds is configured.
    checkSdkVersion();
    MideVexExtensions.registerRewardVerify();
    initMobileAds();
  }

  /**
   * Accepts only adapter version 21.4.0. Any other version throws AssertionError, which is an
   * Error, so handlers that catch Exception do not stop it.
   */
  public static void checkSdkVersion() {
    if (!TextUtils.equals(
        "21.4.0", AdmobAdapter.getVersion())) {
      throw new AssertionError("MideVex not support admob ad SDK(" + AdmobAdapter.getVersion() + ")");
    }
  }

  public final void initMobileAds() {
    try {
      ApplicationInfo applicationInfo =
          application
              .getPackageManager()
              .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
      String applicationId =
          applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
      // A missing or empty id throws AssertionError, which gets past the catch below because that
      // catch only takes NameNotFoundException.
      if (TextUtils.isEmpty(applicationId)) {
        throw new AssertionError("no google ads application id");
      }
    } catch (PackageManager.NameNotFoundException e) {
      // If the package cannot be found, the error is only logged and setup goes on without the id
      // check.
      e.printStackTrace();
    }

    RouteRule routeRule = getLoader();
    // Without a route rule the method returns before MobileAds.initialize, so this module leaves
    // the SDK uninitialized.
    if (routeRule == null) {
      Objects.toString(MideVex.AdsProvider.ADMOB);
      return;
    }
    // case 7 of the rule's oneof holds the setting message
    if (routeRule.matchRuleOneofCase != 7) {
      // Any other oneof case is replaced in the shared rule by a default SettingMessage, so level
      // then reads that default.
      SettingMessage setting = new SettingMessage();
      routeRule.matchRuleOneofCase = 7;
      routeRule.matchRule = setting;
    }
    // After the block above the case is always 7, so the cast never yields null. level goes
    // straight to the SDK, so it must be one of its TAG_FOR_UNDER_AGE_OF_CONSENT values.
    int consentStatus = (routeRule.matchRuleOneofCase == 7 ? (SettingMessage) routeRule.matchRule : null).level;
    RequestConfiguration requestConfiguration =
        MobileAds.getRequestConfiguration().toBuilder()
            .setTagForUnderAgeOfConsent(consentStatus)
            .build();
    // The configuration is set before initialize, so requests made after startup already carry the
    // consent tag.
    MobileAds.setRequestConfiguration(requestConfiguration);
    MobileAds.initialize(application, new InitListener());
  }

  @Override
  public final boolean handleIntent(Intent intent) {
    ComponentName componentName = intent.getComponent();
    // Implicit intents have no component and return false. Only explicit intents whose target
    // class starts with the SDK's AdActivity name match.
    return componentName != null
        && componentName.getClassName() != null
        && componentName.getClassName().startsWith("com.google.android.gms.ads.AdActivity");
  }

  @Override
  public final boolean load(
      MideVex.AdsType adsType,
      AdRequestParams<?> data,
      OneOfPayload payload,
      int version,
      WaterfallAdsLoader.LoaderHandler handler) {
    // Each adapter starts loading in its own constructor and reports through handler. This method
    // keeps no reference, returns true when it created one and returns false for other ad types.
    long cacheDuration;
    switch (adsType) {
      case NATIVE_EXPRESS:
        cacheDuration = config.getCacheDuration(MideVex.AdsProvider.ADMOB, adsType);
        // the requested size is read but native ads do not use it
        data.getSize();
        new NativeExpressAdapter(
            config.application,
            data.getUuid(),
            data.getPage(),
            payload,
            version,
            handler,
            cacheDuration);
        return true;
      case BANNER_EXPRESS:
        cacheDuration = config.getCacheDuration(MideVex.AdsProvider.ADMOB, adsType);
        new BannerExpressAdapter(
            config.application,
            data.getUuid(),
            data.getPage(),
            data.getSize(),
            payload,
            version,
            handler,
            cacheDuration);
        return true;
      case INTERSTITIAL_EXPRESS:
      case EXT_INTERSTITIAL_EXPRESS:
        cacheDuration = config.getCacheDuration(MideVex.AdsProvider.ADMOB, adsType);
        // Application-level requests use the application context; other requests use the
        // requesting activity.
        ContextWrapper context = data.isApplication() ? config.application : data.getActivity();
        new InterstitialAdLoader(
            context,
            adsType,
            data.getUuid(),
            data.getPage(),
            payload,
            version,
            handler,
            cacheDuration);
        return true;
      case REWARD_VIDEO:
        cacheDuration = config.getCacheDuration(MideVex.AdsProvider.ADMOB, adsType);
        new RewardAdapter(
            config.application,
            data.getUuid(),
            data.getPage(),
            payload,
            version,
            handler,
            cacheDuration);
        return true;
      default:
        return false;
    }
  }

  @Override
  public final MideVex.AdsProvider getProvider() {
    return MideVex.AdsProvider.ADMOB;
  }

  @Override
  public final boolean canShow(Activity activity) {
    return activity
        .getClass()
        .getName()
        .startsWith("com.google.android.gms.ads.AdActivity");
  }
}

/*
 * Loads one TopOn ad placement when constructed, either as a splash ad or as an interstitial, and
 * shows it later on request. The constructor reads a DualFlagMessage from the payload. It takes it
 * from the seventh value for INTERSTITIAL_EXPRESS and from the struct value for any other type. It
 * asks the handler for bids when the enabled flag is set, then starts loading exactly one of the
 * two SDK objects. show and release act only on whichever object was created, and load is empty,
 * so loading happens once, inside the constructor.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashExListener;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.proto.AppInfo;
import app.proto.ContainerMessage;
import app.proto.DualFlagMessage;
import app.proto.OneOfPayload;
import app.proto.RequestBundle;
import midevex.ShowableAd;

public final class InterstitialSplashAd extends TopOnAd implements ShowableAd {
    public boolean isSplash;
    /**
     * verbose chooses splash over interstitial and enabled triggers the bid request. It is never
     * null after construction, because a missing message or metadata is replaced with a fresh
     * instance.
     */
    public final DualFlagMessage config5;
    public ATSplashAd splashAd;
    public ATInterstitial interstitialAd;
    /**
     * The constructor always overwrites this default with its adsType argument.
     */
    public MideVex.AdsType adsType = MideVex.AdsType.INTERSTITIAL_EXPRESS;

    public InterstitialSplashAd(
            Context context,
            Activity activity,
            MideVex.AdsType adsType,
            UUID uuid,
            AppInfo appInfo,
            OneOfPayload payload,
            int count,
            WaterfallAdsLoader.LoaderHandler handler,
            long startTime
    ) {
        super(context, uuid, appInfo, payload);
        this.adsType = adsType;
        isSplash = false;
        // Neither anonymous listener overrides any callback, so SDK load and show events are not
        // acted on in this class.
        ATSplashExListener splashListener = new ATSplashExListener() {
        };
        ATInterstitialExListener interstitialListener = new ATInterstitialExListener() {
        };
        // Only INTERSTITIAL_EXPRESS reads the seventh value, and every other ads type falls
        // through to the struct value.
        if (adsType == MideVex.AdsType.INTERSTITIAL_EXPRESS) {
            ContainerMessage message = payload.getSeventhValue();
            if (message == null) {
                message = new ContainerMessage();
            }
            if (message.metadata == null) {
                message.metadata = new DualFlagMessage();
            }
            config5 = message.metadata;
            isSplash = config5.verbose;
        } else {
            RequestBundle bundle = payload.getStructValue();
            if (bundle == null) {
                bundle = new RequestBundle();
            }
            if (bundle.extra == null) {
                bundle.extra = new DualFlagMessage();
            }
            config5 = bundle.extra;
            isSplash = config5.verbose;
        }

        // Bids are requested before either ad starts loading.
        if (config5.enabled) {
            handler.requestBids();
        }
        // The header name serves as the placement id for both ad kinds.
        String placementId = payload.header.name;
        // The config flag decides whether the placement is served as a splash ad or as an interstitial
        if (isSplash) {
            splashAd = new ATSplashAd(context, placementId, splashListener, payload.header.order, "");
            // The scenario entry is registered before loadAd, with an empty scenario string, as in
            // the constructor call above.
            ATSplashAd.entryAdScenario(placementId, "");
            Map<String, Object> localExtra = new HashMap<>();
            // The width is 90 percent of the screen width, truncated, so 1080 px gives 972, while
            // the height stays the full screen height.
            int screenW = (int) ((context.getResources().getDisplayMetrics().widthPixels) * 0.9);
            int screenH = context.getResources().getDisplayMetrics().heightPixels;
            localExtra.put("key_width",screenW);
            localExtra.put("key_height", screenH);
            splashAd.setLocalExtra(localExtra);
            splashAd.loadAd();
        } else {
            // The interstitial is built from the activity, whereas the splash uses the context.
            interstitialAd = new ATInterstitial(activity, placementId);
            interstitialAd.setAdListener(interstitialListener);
            interstitialAd.load();
        }
    }

    @Override
    public void load(AdRequestParams<? extends MideVex> adRequestParams) {
    }

    @Override
    public void show(Activity activity) {
        // A splash is shown only once isAdReady reports true, drawn into the window's decor view.
        // The interstitial has no readiness check here.
        if (isSplash) {
            if (splashAd != null) {
                if (splashAd.isAdReady()) {
                    splashAd.show(activity, (ViewGroup) activity.getWindow().getDecorView());
                }
            }
        } else {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
        }
    }

    @Override
    public MideVex.AdsType getAdsType() {
        return adsType;
    }

    @Override
    public void release() {
        // Listeners are cleared before the references are dropped. The null checks make a second
        // release call do nothing more.
        super.release();
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd = null;
        }
    }
}

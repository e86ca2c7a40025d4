/*
 * Builds an ad loader that starts loading a Google Mobile Ads interstitial or app-open ad for the
 * ad unit named in the payload header as soon as it is constructed. A boolean flag picks between
 * the two, and it is read from one of two config messages in the payload, chosen by the requested
 * ads type. Missing messages are replaced with new empty ones before the flag is read. The three
 * SDK callbacks are created first, so both load calls always receive a non-null callback.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.UUID;

import app.ads.BaseAd;
import midevex.AdsRegistry;
import midevex.ShowableAd;
import app.proto.AppInfo;
import app.proto.BoolFlagMessage;
import app.proto.ContainerMessage;
import app.proto.OneOfPayload;
import app.proto.RequestBundle;

public final class InterstitialAdLoader extends AdapterBase implements ShowableAd {
    /**
     * Starts as INTERSTITIAL_EXPRESS, is overwritten by the constructor argument, and decides
     * which config message supplies the flag.
     */
    public MideVex.AdsType adsType = MideVex.AdsType.INTERSTITIAL_EXPRESS;

    public final FullScreenContentCallback fullScreenCallback;


    public final InterstitialAdLoadCallback interstitialCallback;

    /**
     * Set once in the constructor; true means the app-open load runs and the interstitial load is
     * skipped.
     */
    public boolean useAppOpen = false;


    public final AppOpenAd.AppOpenAdLoadCallback appOpenCallback;

    @Override
    public MideVex.AdsType getAdsType() {
        return adsType;
    }

    @Override
    public void onWaterfallResult(com.zenralix.midevex.loader.AdRequestParams<? extends MideVex> requestParams) {
    }

    /**
     * Loading begins inside the constructor, so creating an instance already sends an ad request
     * using the given context.
     */
    public InterstitialAdLoader(Context context, MideVex.AdsType adsType, UUID uuid, AppInfo appInfo, OneOfPayload oneOfPayload, int i, WaterfallAdsLoader.LoaderHandler loaderHandler, long j) {
        super(context, uuid, appInfo, oneOfPayload);
        this.appOpenCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        };
        this.interstitialCallback = new InterstitialAdLoadCallback() {
        };
        this.fullScreenCallback = new FullScreenContentCallback() {
        };
        this.adsType = adsType;
        // The config message for the requested format decides whether an app-open ad is loaded instead
        if (adsType == MideVex.AdsType.INTERSTITIAL_EXPRESS) {
            // For INTERSTITIAL_EXPRESS the flag sits in the seventh value; a null message or
            // payload is swapped for a new one, so the flag takes whatever a fresh BoolFlagMessage
            // holds.
            ContainerMessage eventStoreSchema = oneOfPayload.getSeventhValue();
            if (eventStoreSchema == null) {
                eventStoreSchema = new ContainerMessage();
            }
            if (eventStoreSchema.payload == null) {
                eventStoreSchema.payload = new BoolFlagMessage();
            }
            this.useAppOpen = eventStoreSchema.payload.enabled;
        } else {
            // Any other ads type reads the flag from the struct value, with the same replacement
            // of null messages.
            RequestBundle structValue = oneOfPayload.getStructValue();
            if (structValue == null) {
                structValue = new RequestBundle();
            }
            if (structValue.body == null) {
                structValue.body = new BoolFlagMessage();
            }
            this.useAppOpen = structValue.body.enabled;
        }
        // The header name serves as the ad unit id for either load call.
        String str = oneOfPayload.header.name;
        if (this.useAppOpen) {
            AppOpenAd.load(context, str, new AdRequest.Builder().build(), 1, this.appOpenCallback);
            // Returning here keeps the interstitial request from also being made.
            return;
        }
        // A non-Activity context makes the loader first hand the reporter's current activity to
        // BaseAd, before the interstitial load.
        if (!(context instanceof Activity)) {
            BaseAd.setTapjoyActivity(AdsRegistry.reporter.currentActivity);
        }
        InterstitialAd.load(context, str, new AdRequest.Builder().build(), this.interstitialCallback);
    }


    @Override
    public void release() {
        super.release();
    }

    @Override
    public void show(Activity activity) {

    }
}

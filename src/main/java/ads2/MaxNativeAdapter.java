/*
 * Wraps an AppLovin MAX native ad as a ViewAd. The constructor asks for bids when the fifth
 * payload value's flag is checked, then starts loading through a MaxNativeAdLoader. The listener
 * stores the loaded view and ad, and getView() wraps that view in a fresh frame. Attaching and
 * detaching that frame are reported to helper as show and dismiss. release() destroys the loaded
 * ad first and then the loader.
 */
package ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import midevex.ViewAd;

import app.proto.AppInfo;
import app.proto.CompositeMessage;
import app.proto.EnabledFlag;
import app.proto.OneOfPayload;

import java.util.UUID;

public final class MaxNativeAdapter extends AppLovinBaseAd implements ViewAd, View.OnAttachStateChangeListener {

    /**
     * Only load() sets this, from the params' isFragment(). While it is true, getView() returns
     * null.
     */
    public boolean adLoaded = false;
    public boolean attached = false;
    private MaxNativeAdLoader adLoader;
    /**
     * Null until onNativeAdLoaded runs, so a getView() call before then returns an empty frame.
     */
    private MaxNativeAdView nativeAdView;
    private MaxAd nativeAd;
    /**
     * No load result changes adLoaded.
     */
    public final MaxNativeAdListener listener = new MaxNativeAdListener() {
        @Override
        public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
            nativeAdView = adView;
            nativeAd = ad;
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        }

        @Override
        public void onNativeAdClicked(MaxAd ad) {
        }

    };


    public MaxNativeAdapter(Context context, AppLovinSdk sdk, UUID uuid, AppInfo info, OneOfPayload config, int delay, WaterfallAdsLoader.LoaderHandler handler, long start) {
        super(context, uuid, info, config);
        CompositeMessage composite = config.getFifthValue();
        // A missing composite or detail is replaced, so the checked flag below is never read on a
        // null object.
        if (composite == null) {
            composite = new CompositeMessage();
            composite.detail = new EnabledFlag();
        }
        if (composite.detail == null) {
            composite.detail = new EnabledFlag();
        }
        if (composite.detail.checked) {
            handler.requestBids();
        }

        String s = config.header.name;
        // The adapter keeps the loader so that release() can destroy it.
        adLoader = new MaxNativeAdLoader(s, sdk, context);
        adLoader.setNativeAdListener(listener);
        adLoader.setRevenueListener(revenueListener);
        adLoader.loadAd();
    }

    @Override
    public MideVex.AdsType getAdsType() {
        return MideVex.AdsType.NATIVE_EXPRESS;
    }

    @Override
    public void load(AdRequestParams<? extends MideVex> p) {
        this.adLoaded = p.isFragment();
    }

    @Override
    public View getView() {
        // Each call builds a new FrameLayout on the context, holding the loaded ad view if any.
        if (adLoaded) {
            return null;
        }
        FrameLayout frame = new FrameLayout(context);
        if (nativeAdView != null) {
            // A view can have only one parent, so the ad view is removed from the frame built by
            // an earlier call before it is added here. The newest frame therefore always holds it,
            // and older frames are left empty.
            if (nativeAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
            }
            frame.addView(nativeAdView);
        }
        frame.addOnAttachStateChangeListener(this);
        return frame;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // attached is never reset, so helper.notifyShow() runs only on the first attach, while
        // notifyDismiss() runs on every detach.
        if (!attached) {
            attached = true;
            helper.notifyShow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        helper.notifyDismiss();
    }

    @Override
    public void release() {
        super.release();
        // The loaded ad is destroyed through the loader before the loader itself is destroyed.
        // When nothing has loaded, only the loader is destroyed.
        if (nativeAd != null) {
            adLoader.destroy(nativeAd);
        }
        adLoader.destroy();
    }
}

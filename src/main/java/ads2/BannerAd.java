/*
 * Banner ad built on a MaxAdView. The constructor reads its options from the payload's Container
 * footer, may request bids, wraps the ad view in a FrameLayout, sets auto-refresh and starts
 * loading. A show is reported to the helper the first time the container is attached to a window.
 * getView sizes the container to the loaded ad once the SDK has delivered one, or returns null
 * when the request came from a fragment.
 */
package ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.UUID;

import app.proto.AppInfo;
import app.proto.BooleanPairMessage;
import app.proto.Container;
import app.proto.OneOfPayload;
import midevex.ViewAd;

public final class BannerAd extends AppLovinBaseAd implements ViewAd, View.OnAttachStateChangeListener {

    /**
     * Footer flags: enabled triggers requestBids in the constructor, and visible turns
     * auto-refresh on instead of off.
     */
    public BooleanPairMessage config2;
    public FrameLayout container;
    public MaxAdView adView;
    /**
     * Set by load from params.isFragment(); while true, getView returns null.
     */
    public boolean hidden = false;
    /**
     * Makes sure notifyShow fires once, even if the container is detached and attached again.
     */
    public boolean attachHandled = false;
    /**
     * Set in onAdLoaded; getContainer reads its size for the layout params.
     */
    public MaxAd loadedAd;

    public BannerAd(
        Context context,
        AppLovinSdk sdk,
        UUID uuid,
        AppInfo page,
        OneOfPayload adData,
        int index,
        WaterfallAdsLoader.LoaderHandler handler,
        long cacheDuration) {

        super(context, uuid, page, adData);
        final MaxAdViewAdListener listener = new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd maxAd) {
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                loadedAd = maxAd;
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            }
        };

        // The payload header's name is used as the MAX ad unit id.
        final String placementId = adData.header.name;

        Container x = adData.getNinthValue();
        // A missing Container or footer is replaced with a new BooleanPairMessage, so config2 is
        // never null.
        if (x == null) {
            x = new Container();
            x.footer = new BooleanPairMessage();
        }

        if (x.footer == null) {
            x.footer = new BooleanPairMessage();
        }

        config2 = x.footer;

        if (config2.enabled) {
            handler.requestBids();
        }

        container = new FrameLayout(context);
        // Registered before the view can be attached, so the first attach reaches
        // onViewAttachedToWindow.
        container.addOnAttachStateChangeListener(this);

        adView = new MaxAdView(placementId, sdk, context);
        adView.setRevenueListener(revenueListener);
        adView.setListener(listener);
        container.addView(adView);

        if (config2.visible) {
            adView.startAutoRefresh();
        } else {
            adView.stopAutoRefresh();
        }

        // Loading starts last, after the listeners and refresh mode are set, so onAdLoaded reaches
        // the listener above.
        adView.loadAd();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!attachHandled) {
            attachHandled = true;
            helper.notifyShow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public final void release() {
        super.release();
        if (adView != null) {
            // Nulling after destroy makes a second release skip this step, and getContainer stops
            // resizing.
            adView.destroy();
            adView = null;
        }
    }

    public final View getContainer() {
        if (container == null) {
            container = new FrameLayout(context);
        }
        // For a loaded ad whose size is 320 by 50, the container gets LayoutParams(320, 50);
        // before any load, its layout params are left unchanged.
        if (adView != null && loadedAd != null) {
            container.setLayoutParams(new ViewGroup.LayoutParams(
                    loadedAd.getSize().getWidth(),
                    loadedAd.getSize().getHeight()));
        }
        return container;
    }

    @Override
    public final View getView() {
        if (hidden) {
            return null;
        }
        return getContainer();
    }

    @Override
    public final MideVex.AdsType getAdsType() {
        return MideVex.AdsType.BANNER_EXPRESS;
    }

    @Override
    public final void load(AdRequestParams<? extends MideVex> params) {
        // No loading happens here, because the constructor already started it; this only records
        // whether the request came from a fragment.
        hidden = params.isFragment();
    }
}

/*
 * Wraps a TradPlus native ad as a view-based ad. The constructor reads the fifth payload value,
 * may ask the loader handler for bids, builds a FrameLayout and starts loading right away. The
 * caller gets the container through getView, which also registers this object as an attach
 * listener. The ad renders into the container only after both the load has finished and the
 * container is attached to a window. Whichever of onAdLoaded and onViewAttachedToWindow sees both
 * conditions first calls showAd, and the shared attached flag stops the other from rendering
 * again.
 */
package ads3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.soltavex.cleaner.sagitta.R;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;

import midevex.ViewAd;

import java.util.UUID;

import app.proto.CompositeMessage;
import app.proto.StatusMessage;
import app.proto.OneOfPayload;
import app.proto.AppInfo;

public final class NativeAd2 extends TradPlusBaseAd implements ViewAd, View.OnAttachStateChangeListener {

    /**
     * Host view for the native ad. It is created in the constructor and filled by showAd.
     */
    public FrameLayout container;

    public final TPNative nativeAd;

    /**
     * Set by load from params.isFragment(). While it is true, getView returns null instead of the
     * container.
     */
    public boolean closed = false;

    public NativeAd2(Context context, UUID uuid, AppInfo appInfo, OneOfPayload payload, int index, WaterfallAdsLoader.LoaderHandler helper, long timeoutMs) {
        super(context, uuid, appInfo, payload);
        CompositeMessage profile = payload.getFifthValue();
        // A missing profile or options message is replaced by an empty one, so the enabled check
        // below reads a default instead of dereferencing null.
        if (profile == null) {
            profile = new CompositeMessage();
        }

        if (profile.options == null) {
            profile.options = new StatusMessage();
        }

        String unitId = payload.header.name;
        if (profile.options.enabled) {
            helper.requestBids();
        }

        container = new FrameLayout(context);
        nativeAd = new TPNative(context, unitId);
        // The listener is set before loadAd so that the load result reaches onAdLoaded.
        nativeAd.setAdListener(listener);
        nativeAd.loadAd();
    }

    @Override
    public View getView() {
        if (closed) {
            return null;
        } else if (container == null) {
            // Returns an empty view that nothing will ever render into.
            return new FrameLayout(context);
        }

        // This runs on every call. Rendering then waits for the container to be attached to a
        // window.
        container.addOnAttachStateChangeListener(this);
        return container;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // The ad renders on the first attach after it has loaded. A later re-attach keeps the
        // existing content, and detaching does nothing.
        if (!attached && loaded) {
            attached = true;
            nativeAd.showAd(container, R.layout.tp_native_ad_list_item);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    /**
     * Makes sure the layout is shown in the container at most once, on whichever path gets there
     * first.
     */
    public boolean attached = false;

    private boolean loaded = false;

    @Override
    public void release() {
        super.release();

        if (nativeAd != null) {
            nativeAd.onDestroy();
        }
    }

    public final NativeAdListener listener = new NativeAdListener() {
        @Override
        public void onAdLoaded(TPBaseAd tpBaseAd) {
            loaded = true;
            // This covers an attach that came before the load finished. Example: the view attaches
            // at t=0 while loaded is false, so the attach callback skips; the load finishes at t=2
            // and renders here. In the reverse order, the attach callback renders instead.
            if (!attached && container.isAttachedToWindow()) {
                attached = true;
                nativeAd.showAd(container, R.layout.tp_native_ad_list_item);
            }
        }

        @Override
        public void onAdFailed(TPAdError tpAdError) {
        }

        @Override
        public void onAdImpression(TPAdInfo tpAdInfo) {
        }

        @Override
        public void onAdClosed(TPAdInfo tpAdInfo) {
        }

        @Override
        public void onAdClicked(TPAdInfo tpAdInfo) {
        }

        @Override
        public void onAdVideoStart(TPAdInfo tpAdInfo) {
        }

        @Override
        public void onAdVideoEnd(TPAdInfo tpAdInfo) {
        }

        @Override
        public void onDeeplinkSuccess() {

        }

        @Override
        public void onDeeplinkFailed() {

        }
    };

    @Override
    public MideVex.AdsType getAdsType() {
        return MideVex.AdsType.NATIVE_EXPRESS;
    }

    @Override
    public void load(AdRequestParams<? extends MideVex> params) {
        closed = params.isFragment();
    }
}

/*
 * Wraps a TPBanner as a view ad. The constructor builds the banner, attaches the listener, calls
 * closeAutoShow and starts loadAd with the id from the payload header. getView returns the banner
 * itself, after showAd, unless load marked the request as a fragment. It also registers this
 * object for attach callbacks. The first time the banner reaches a window, the shared
 * AdEventHandler from TradPlusBaseAd records the show and runs a paid-event task. After release
 * destroys the banner, createView falls back to an empty FrameLayout.
 */
package ads3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdEventHandler;
import app.ads.Stats;
import midevex.ViewAd;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;

import java.util.UUID;

import app.proto.AppInfo;
import app.proto.Container;
import app.proto.OneOfPayload;
import app.proto.ToggleMessage;

public final class TradPlusBannerAd extends TradPlusBaseAd implements ViewAd, View.OnAttachStateChangeListener {
    public TPBanner banner;
    public boolean isHidden = false;
    public boolean attached = false;
    public final BannerAdListener listener = new BannerAdListener() {};

    public TradPlusBannerAd(Context context, UUID uuid, AppInfo appInfo, OneOfPayload oneOfPayload, int i, WaterfallAdsLoader.LoaderHandler loaderHandler, long j) {
        super(context, uuid, appInfo, oneOfPayload);
        // A missing container or trailer is replaced with a fresh object, so the enabled check
        // below cannot hit null.
        Container container = oneOfPayload.getNinthValue();
        if (container == null) {
            container = new Container();
        }
        if (container.trailer == null) {
            container.trailer = new ToggleMessage();
        }
        String adId = oneOfPayload.header.name;
        // Bids are requested from the loader handler only when the trailer toggle is on, but the
        // banner load below starts either way.
        if (container.trailer.enabled) {
            loaderHandler.requestBids();
        }
        this.banner = new TPBanner(context);
        this.banner.setAdListener(this.listener);
        // closeAutoShow runs before loadAd, and showAd is called only later, in createView.
        this.banner.closeAutoShow();
        this.banner.loadAd(adId);
    }

    @Override
    public final MideVex.AdsType getAdsType() {
        return MideVex.AdsType.BANNER_EXPRESS;
    }

    @Override
    public final void load(AdRequestParams<? extends MideVex> adRequestParams) {
        // isHidden is taken only from the request's fragment flag. When it is true, getView
        // returns null instead of the banner.
        this.isHidden = adRequestParams.isFragment();
    }

    @Override
    public final void release() {
        super.release();
        TPBanner banner = this.banner;
        if (banner != null) {
            banner.onDestroy();
            // Clearing the field makes later createView calls return an empty FrameLayout, and a
            // second release then skips onDestroy.
            this.banner = null;
        }
    }

    /**
     * Every call returns the same banner instance and adds this listener again, but the attached
     * flag keeps the show report to one.
     */
    public final View createView() {
        TPBanner banner = this.banner;
        if (banner == null) {
            return new FrameLayout(this.context);
        }
        banner.showAd();
        this.banner.addOnAttachStateChangeListener(this);
        return this.banner;
    }

    @Override
    public final View getView() {
        if (this.isHidden) {
            return null;
        }
        return createView();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The attached flag is never reset, since the detach callback does nothing. The show
        // notification and paid report therefore fire once per ad even if the banner is attached
        // again.
        if (!this.attached) {
            this.attached = true;
            this.loader.notifyShow();
            AdEventHandler loader = this.loader;
            Stats info = this.info;
            // PaidTask is an inner class of AdEventHandler, so it is built on the handler instance
            // and carries this ad's Stats from info.
            AdEventHandler.PaidTask reporter = loader.new PaidTask(info);
            // run directly on the handler's thread, otherwise post to it
            if (Thread.currentThread() == loader.mainThread) {
                reporter.run();
            } else {
                loader.post(reporter);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}

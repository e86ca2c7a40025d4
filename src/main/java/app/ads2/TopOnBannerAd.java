/*
 * Builds a TOPON banner view for a placement and starts loading it as soon as the object is
 * constructed. The placement id is the name in the payload header. The ninth payload value,
 * defaulted when missing, decides whether bids are requested from the waterfall handler before
 * loading. load only records whether the request comes from a fragment, which getView then checks,
 * and release destroys the banner and drops the reference.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.UUID;

import midevex.ViewAd;

import app.proto.AppInfo;
import app.proto.Container;
import app.proto.FlagOnlyMessage;
import app.proto.OneOfPayload;

public final class TopOnBannerAd extends TopOnAd implements ViewAd {
    public boolean ready = false;
    public ATBannerView bannerView;

    public TopOnBannerAd(Context context, Activity activity, UUID requestId, AppInfo requestInfo, OneOfPayload common, int priceFloor, WaterfallAdsLoader.LoaderHandler handler, long timeout) {
        super(context, requestId, requestInfo, common);
        ATBannerExListener listener = new ATBannerExListener() {
        };
        String placementId = common.header.name;
        Container container = common.getNinthValue();
        // A missing container or body falls back to a fresh message, so the enabled check below
        // never dereferences null.
        if (container == null) {
            container = new Container();
        }
        if (container.body == null) {
            container.body = new FlagOnlyMessage();
        }
        if (container.body.enabled) {
            handler.requestBids();
        }
        this.bannerView = new ATBannerView(activity);
        this.bannerView.setPlacementId(placementId);
        this.bannerView.setBannerAdListener(listener);
        this.bannerView.loadAd();
    }

    @Override
    public final View getView() {
        // When the request was marked as coming from a fragment, no view is returned at all, even
        // if a banner exists.
        if (ready) {
            return null;
        }
        // An empty placeholder stands in once the banner has been released.
        if (bannerView == null) {
            return new FrameLayout(context);
        }
        return bannerView;
    }

    @Override
    public final void load(AdRequestParams<? extends MideVex> request) {
        this.ready = request.isFragment();
    }

    @Override
    public final void release() {
        super.release();
        ATBannerView bannerView = this.bannerView;
        if (bannerView != null) {
            bannerView.destroy();
            this.bannerView = null;
        }
    }

    @Override
    public final MideVex.AdsType getAdsType() {
        return MideVex.AdsType.BANNER_EXPRESS;
    }

}

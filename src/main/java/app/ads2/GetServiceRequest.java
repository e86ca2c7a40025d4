package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNative;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.UUID;

import app.proto.AppInfo;
import app.proto.OneOfPayload;
import midevex.ViewAd;

/**
 * A TopOn native ad: the request starts in the constructor, on the placeholder activity like the
 * banner; the view stays an empty frame until the network fills it.
 */
public final class GetServiceRequest extends TopOnAd implements ViewAd {
    public final NativeNetworkListener networkListener = new NativeNetworkListener(this);
    public final NativeDislikeListener dislikeListener = new NativeDislikeListener(this);
    public ATNative nativeAd;
    public boolean hidden;
    private FrameLayout container;

    public GetServiceRequest(Application application, Activity activity, UUID requestId, AppInfo requestInfo,
            OneOfPayload placement, int sequence, WaterfallAdsLoader.LoaderHandler handler, long cacheDuration) {
        super(application, requestId, requestInfo, placement);
        this.nativeAd = new ATNative(activity, placement.header.name, networkListener);
        this.nativeAd.makeAdRequest();
    }

    @Override
    public View getView() {
        if (hidden) {
            return null;
        }
        if (container == null) {
            container = new FrameLayout(context);
        }
        return container;
    }

    @Override
    public void load(AdRequestParams<? extends MideVex> request) {
        this.hidden = request.isFragment();
    }

    @Override
    public void release() {
        super.release();
        this.nativeAd = null;
    }

    @Override
    public MideVex.AdsType getAdsType() {
        return MideVex.AdsType.NATIVE_EXPRESS;
    }
}

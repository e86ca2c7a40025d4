package ads;

import android.app.Activity;
import android.content.Context;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.AdRequestParams;

import java.util.UUID;

import app.ads.AdEventHandler;
import app.ads.BaseAd;
import app.proto.AppInfo;
import app.proto.OneOfPayload;
import midevex.AdLifecycle;

/**
 * Base for the AdMob ads, like the other networks' bases: show and dismiss go through one
 * AdEventHandler, and release ends in destroy.
 */
public abstract class AdapterBase extends BaseAd {
    public final AdEventHandler helper = new AdEventHandler(this);
    public final long createTime = System.currentTimeMillis();

    public AdapterBase(Context context, UUID uuid, AppInfo page, OneOfPayload payload) {
        super(context, uuid, page, payload);
    }

    @Override
    public final MideVex.AdsProvider getProvider() {
        return MideVex.AdsProvider.ADMOB;
    }

    @Override
    public final long getCreateTime() {
        return createTime;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setCallback(AdLifecycle callback) {
        if (!recycled) {
            helper.listener = callback;
        }
    }

    /** Drops the listener; subclasses free their SDK objects and call this. */
    public void destroy() {
        helper.listener = null;
    }

    @Override
    public void release() {
        destroy();
    }

    /** Takes the request's hidden flag (express views). */
    public void updateHidden(AdRequestParams<? extends MideVex> params) {
    }

    /** Takes what the request carries for the ad once the waterfall has picked it. */
    public void onWaterfallResult(AdRequestParams<? extends MideVex> params) {
    }

    @Override
    public final void load(AdRequestParams<? extends MideVex> params) {
        updateHidden(params);
        onWaterfallResult(params);
    }

    public void show(Activity activity) {
    }
}

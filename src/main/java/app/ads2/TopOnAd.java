/*
 * Base class for the TOPON-backed ads. It ties each ad to an AdEventHandler, records when the ad
 * was created, and reports TOPON as both the provider and the real provider. close and pause do
 * nothing. Subclasses set the lifecycle listener through setCallback and clear it in release.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.zenralix.midevex.MideVex;

import app.ads.AdEventHandler;
import app.ads.AdsUtils;
import app.ads.BaseAd;
import app.proto.AppInfo;
import app.proto.OneOfPayload;

import midevex.AdLifecycle;

import java.util.UUID;

public abstract class TopOnAd extends BaseAd {
    public final AdEventHandler eventHandler = new AdEventHandler(this);
    /**
     * Set when the object is constructed; getCreateTime returns it as milliseconds since the
     * epoch.
     */
    public long startTime = System.currentTimeMillis();

    public TopOnAd(Context context, UUID requestId, AppInfo requestInfo, OneOfPayload common) {
        super(context, requestId, requestInfo, common);
    }

    @Override
    public final void close() {

    }

    @Override
    public final void pause() {

    }

    @Override
    public void release() {
        this.eventHandler.listener = null;
    }

    @Override
    public final void setCallback(AdLifecycle callback) {
        // Once the ad is recycled, a new callback is ignored, so the handler keeps its cleared
        // listener.
        if (!this.recycled) {
            this.eventHandler.listener = callback;
        }
    }

    @Override
    public final long getCreateTime() {
        return this.startTime;
    }

    @Override
    public final MideVex.AdsProvider getProvider() {
        return MideVex.AdsProvider.TOPON;
    }

    @Override
    public final MideVex.AdsProvider getRealProvider() {
        return getProvider();
    }

    @Override
    public final AdsUtils.EventBuilder addPriceParams(AdsUtils.EventBuilder builder) {
        // No network placement is known here, so nothing is added.
        if (!TextUtils.isEmpty(null)) {
            builder.put("topon_network_placement", null);
        }
        super.addPriceParams(builder);
        return builder;
    }
}

/*
 * Shared base for AppLovin-backed ads. The constructor records the creation time, installs a
 * revenue listener for subclasses to hand to their SDK views, and builds an AdEventHandler around
 * this instance. Lifecycle callbacks are stored on that handler, and subclasses such as BannerAd
 * report events through it. Both getProvider and getRealProvider report APPLOVIN.
 */
package ads2;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.zenralix.midevex.MideVex;

import app.ads.AdEventHandler;
import app.ads.AdsUtils;
import app.ads.BaseAd;
import app.proto.AppInfo;
import app.proto.OneOfPayload;
import midevex.AdLifecycle;

import java.util.UUID;

public abstract class AppLovinBaseAd extends BaseAd {

    /**
     * Wall-clock milliseconds taken in the constructor and returned by getCreateTime.
     */
    public long loadTime;
    public final AdEventHandler helper;
    public MaxAdRevenueListener revenueListener;

    public AppLovinBaseAd(Context context, UUID uuid, AppInfo page, OneOfPayload payload) {
        super(context, uuid, page, payload);
        revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
            }
        };

        loadTime = System.currentTimeMillis();
        helper = new AdEventHandler(this);
    }

    @Override
    public final AdsUtils.EventBuilder addPriceParams(AdsUtils.EventBuilder builder) {
        String placement = null;
        if (!TextUtils.isEmpty(placement)) {
            builder.put("applovin_network_placement", placement);
        }

        String networkName = null;
        if (!TextUtils.isEmpty(networkName)) {
            builder.put("applovin_network_name", networkName);
            builder.put("ads_source_name", networkName);
        }

        String dspName = null;
        if (!TextUtils.isEmpty(dspName)) {
            builder.put("applovin_dsp_name", dspName);
        }

        // The base class adds its own price parameters to the same builder, and that builder is
        // returned for chaining.
        super.addPriceParams(builder);
        return builder;
    }

    @Override
    public void release() {
        // Only the callback is cleared here, so subclasses holding SDK objects must destroy them
        // and also call super.release.
        helper.listener = null;
    }

    @Override
    public final void setCallback(AdLifecycle callback) {
        // While recycled is set, the new callback is ignored and any earlier listener stays in
        // place.
        if (!recycled) {
            helper.listener = callback;
        }
    }

    @Override
    public final void close() {}

    @Override
    public final void pause() {}

    @Override
    public final long getCreateTime() {
        return loadTime;
    }

    @Override
    public final MideVex.AdsProvider getRealProvider() {
        return getProvider();
    }

    @Override
    public final MideVex.AdsProvider getProvider() {
        return MideVex.AdsProvider.APPLOVIN;
    }
}

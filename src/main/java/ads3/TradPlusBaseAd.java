/*
 * Base for these ad classes: it supplies provider identity, creation time and extra price-event
 * parameters. It also owns the AdEventHandler that subclasses use to report events. setCallback
 * stores the lifecycle listener on that handler unless the ad is already recycled, and release
 * clears it, so callbacks stop after release. close and pause do nothing here.
 */
package ads3;

import android.content.Context;
import android.text.TextUtils;

import app.ads.AdEventHandler;
import app.ads.AdsUtils;
import app.ads.BaseAd;
import midevex.AdLifecycle;

import com.zenralix.midevex.MideVex;

import java.util.UUID;

import app.proto.AppInfo;
import app.proto.OneOfPayload;

public abstract class TradPlusBaseAd extends BaseAd {
    public boolean biddingNetwork;
    public String bucketId;
    /**
     * Captured when the object is built; getCreateTime returns it unchanged.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Created with this ad as its argument and shared with subclasses; the banner sends its show
     * notice and paid task through it.
     */
    public final AdEventHandler loader = new AdEventHandler(this);
    public String networkId;
    public MideVex.AdsProvider provider;
    public String sourceId;
    public String sourceName;

    @Override
    public final MideVex.AdsProvider getProvider() {
        return MideVex.AdsProvider.TRADPLUS;
    }

    @Override
    public final MideVex.AdsProvider getRealProvider() {
        // A non-null provider field takes priority; while it is null the result falls back to
        // getProvider, which is TRADPLUS.
        MideVex.AdsProvider provider2 = this.provider;
        if (provider2 != null) {
            return provider2;
        }
        return getProvider();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getCreateTime() {
        return this.startTime;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setCallback(AdLifecycle adLifecycle) {
        if (!this.recycled) {
            this.loader.listener = adLifecycle;
        }
    }

    public TradPlusBaseAd(Context context, UUID uuid, AppInfo appInfo, OneOfPayload oneOfPayload) {
        super(context, uuid, appInfo, oneOfPayload);
    }

    @Override
    public void release() {
        this.loader.listener = null;
    }

    @Override
    public final AdsUtils.EventBuilder addPriceParams(AdsUtils.EventBuilder eventBuilder) {
        // Null or empty source fields are left out of the event, and a present source name is
        // written under two keys.
        if (!TextUtils.isEmpty(this.sourceName)) {
            eventBuilder.put("tradplus_source_name", this.sourceName);
            eventBuilder.put("ads_source_name", this.sourceName);
        }
        if (!TextUtils.isEmpty(this.sourceId)) {
            eventBuilder.put("tradplus_source_id", this.sourceId);
        }
        if (!TextUtils.isEmpty(this.networkId)) {
            eventBuilder.put("tradplus_network_id", this.networkId);
        }
        if (!TextUtils.isEmpty(this.bucketId)) {
            eventBuilder.put("tradplus_bucket_id", this.bucketId);
        }
        // The bidding flag is always written, false by default, and the base class adds its own
        // parameters after these keys.
        eventBuilder.put("tradplus_is_bidding_network", this.biddingNetwork);
        super.addPriceParams(eventBuilder);
        return eventBuilder;
    }
}

package com.zenralix.midevex;

import android.content.Context;

import com.zenralix.midevex.rtb.BiddingSupport;

import java.util.UUID;

import midevex.AdLifecycle;

/**
 * One loaded ad of the mediation engine, whatever network filled it.
 */
public interface MideVex {

    AdsProvider getProvider();

    /** The network that really served the ad (differs from getProvider for mediated fills). */
    AdsProvider getRealProvider();

    AdsType getAdsType();

    Context getContext();

    UUID getUuid();

    String getAdUnitId();

    /** The page name the ad was loaded for. */
    String getPlacementId();

    int getEcpm();

    int getPriority();

    long getCreateTime();

    /** The SystemClock.elapsedRealtime() after which the ad may no longer be shown. */
    long getExpireTimeStamp();

    /** True once the ad is past its expiry (the cache recycles it then). */
    boolean isReady();

    boolean isExpired();

    void show();

    void close();

    void pause();

    void recycle();

    void setCallback(AdLifecycle callback);

    /** Tells the ad how a bidding round ended; true when it may go back to the cache. */
    boolean onBiddingResult(BiddingSupport.BiddingResult result, MideVex biddingSource);

    /** Whether an ad needs an activity to load and show. */
    enum AdsScope {
        APPLICATION,
        ACTIVITY
    }

    /** The ad formats; value is the wire value of AppInfo.kind and ModeSetting.mode. */
    enum AdsType {
        NATIVE_EXPRESS(1, AdsScope.APPLICATION),
        BANNER_EXPRESS(2, AdsScope.APPLICATION),
        INTERSTITIAL_EXPRESS(3, AdsScope.ACTIVITY),
        EXT_INTERSTITIAL_EXPRESS(4, AdsScope.APPLICATION),
        REWARD_VIDEO(5, AdsScope.ACTIVITY);

        public final int value;
        public final AdsScope scope;

        AdsType(int value, AdsScope scope) {
            this.value = value;
            this.scope = scope;
        }

        /** Null for a value no type has. */
        public static AdsType from(int value) {
            for (AdsType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /** The ad networks; value is RouteRule.matchType and the placement header's type. */
    enum AdsProvider {
        ADMOB(1),
        APPLOVIN(2),
        TRADPLUS(3),
        TOPON(4),
        RTB(5);

        public final int value;

        AdsProvider(int value) {
            this.value = value;
        }

        /** Null for a value no provider has. */
        public static AdsProvider valueOf(int value) {
            for (AdsProvider provider : values()) {
                if (provider.value == value) {
                    return provider;
                }
            }
            return null;
        }
    }
}

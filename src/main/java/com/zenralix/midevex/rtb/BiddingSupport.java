/*
 * Base for a bid source: a subclass supplies the request record and the price its bid returned,
 * while the nested enum gives each bidding outcome a numeric code.
 */
package com.zenralix.midevex.rtb;

import android.content.Context;

import com.zenralix.midevex.MideVex;

import app.proto.SampleRecord;

public abstract class BiddingSupport<T> {

    public enum BiddingResult {

        WIN(0),

        LOSE_TO_HIGHER_BIDS(1),

        BIDDING_TIMEOUT(2),

        ADS_NO_FILL(3),

        INVALID_BIDDING_RESPONSE(4),

        /**
         * Codes are not contiguous, so lookups go through the value field, not the ordinal.
         */
        OTHER_FAILURE(10001);

        public final int value;

        BiddingResult(int value) {
            this.value = value;
        }

        /**
         * Scans every constant; an unknown code such as 5 returns null.
         */
        public static BiddingResult valueOf(int value) {
            for (BiddingResult result : BiddingResult.values()) {
                if (result.value == value) {
                    return result;
                }
            }
            return null;
        }

    }

    public abstract SampleRecord buildRequest();

    /** The price this bid came back with. */
    public abstract BidInfo getBidInfo();

    public static final class BidInfo {
        public float price;
    }

    public final void reportBiddingResult(Context context, BiddingResult result, int firstPrice, MideVex.AdsProvider provider) {

    }

}

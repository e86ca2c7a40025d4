/* Stand-in for the AppLovin MAX SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

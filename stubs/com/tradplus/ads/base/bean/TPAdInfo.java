/* Stand-in for the TradPlus SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.tradplus.ads.base.bean;

public class TPAdInfo {
}

/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.banner.api;

import com.anythink.core.api.AdError;

public interface ATBannerExListener {
    default void onBannerFailed(AdError error) {
    }
}

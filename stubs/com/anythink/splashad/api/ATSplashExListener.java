/* Stand-in for the TopOn (AnyThink) SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.anythink.splashad.api;

import com.anythink.core.api.AdError;

public interface ATSplashExListener {
    default void onNoAdError(AdError error) {
    }
}

/* Stand-in for the AppLovin MAX SDK, not served here: only the members the app calls; no ad is ever filled. */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkSettings {
    private boolean muted;
    private boolean locationCollectionEnabled;
    private boolean verboseLogging;

    public AppLovinSdkSettings(Context context) {
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setLocationCollectionEnabled(boolean enabled) {
        this.locationCollectionEnabled = enabled;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }
}

package com.talvotro.hercules.splash;

/**
 * Listener for splash ads callback
 */
public interface SplashListener {
    void onAdReady();

    void onAdFailed();

    /**
     * The splash activity unregisters itself when this is called.
     */
    void onAdDismissed();

    void onAdReset();
}

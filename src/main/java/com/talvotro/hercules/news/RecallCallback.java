package com.talvotro.hercules.news;

/**
 * Listener for recall ad events: shown (the ad closed: go on), ready, closed and failed.
 */
public interface RecallCallback {

    void onAdShow();

    void onReady();

    void onClosed();

    void onFailed();
}

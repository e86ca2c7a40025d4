package com.talvotro.hercules.news;

/**
 * Listener for recall ad events: start, ready, closed and failed.
 */
public interface RecallCallback {

    void onStart();

    void onReady();

    void onClosed();

    void onFailed();
}

package com.github.ajalt.reprint.core;

/**
 * Receives the outcome of authenticate: success, or failure with a reason.
 */
public interface AuthenticationListener {
    /**
     * Called when a fingerprint is recognized.
     */
    public void onSuccess();

    /**
     * Called when authentication fails.
     */
    public void onFailure(AuthenticationFailureReason failureReason);
}

package com.github.ajalt.reprint.core;

/**
 * Receives the outcome of authenticate: success, or failure with a reason.
 */
public interface o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
    /**
     * Called when a fingerprint is recognized.
     */
    public void onSuccess();

    /**
     * Called when authentication fails.
     */
    public void do_(AuthenticationFailureReason failureReason);
}

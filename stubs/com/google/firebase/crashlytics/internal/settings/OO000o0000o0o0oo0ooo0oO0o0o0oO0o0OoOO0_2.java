package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for Crashlytics' report-sending settings (not served here), under its obfuscated name:
 * reports per minute (new_), the back-off base (try_) and the back-off step in seconds (case_).
 */
public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 {
    public final double new_;
    public final double try_;
    public final int case_;

    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2(double ratePerMinute, double backoffBase, int stepSeconds) {
        this.new_ = ratePerMinute;
        this.try_ = backoffBase;
        this.case_ = stepSeconds;
    }
}

package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for Crashlytics' report-sending settings (not served here), under its obfuscated name:
 * reports per minute (new_), the back-off base (try_) and the back-off step in seconds (case_).
 */
public final class ReportRateSettings {
    public final double new_;
    public final double try_;
    public final int case_;

    public ReportRateSettings(double ratePerMinute, double backoffBase, int stepSeconds) {
        this.new_ = ratePerMinute;
        this.try_ = backoffBase;
        this.case_ = stepSeconds;
    }
}

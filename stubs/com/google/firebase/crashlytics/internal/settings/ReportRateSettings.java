package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for Crashlytics' report-sending settings (not served here), under its obfuscated name:
 * reports per minute (ratePerMinute), the back-off base (backoffBase) and the back-off step in
 * seconds (backoffStepSeconds).
 */
public final class ReportRateSettings {
    public final double ratePerMinute;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public ReportRateSettings(double ratePerMinute, double backoffBase, int stepSeconds) {
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = stepSeconds;
    }
}

package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement SDK's app metadata parcel (not served here) under its obfuscated
 * name: only the app id (final_) that its readers check.
 */
public class h4_2 {
    public final String final_;

    public h4_2(String appId) {
        this.final_ = appId;
    }
}

package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK string value (not served here) under its obfuscated name.
 */
public final class g8 {
    public final String final_;

    public g8(String value) {
        this.final_ = value;
    }
}

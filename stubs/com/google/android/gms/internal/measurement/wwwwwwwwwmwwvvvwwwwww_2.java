package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: reads the GMP app id.
 */
public final class wwwwwwwwwmwwvvvwwwwww_2 extends lllllIlliiillllillilillililililii_2.Call {
    public wwwwwwwwwmwwvvvwwwwww_2(lllllIlliiillllillilillililililii_2 service, BundleAnswerReceiver answer) {
        super(answer);
    }
}

package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: reads the user-property limit of an origin.
 */
public final class wwwwwwwwwwwvwwwwwwv_2 extends lllllIlliiillllillilillililililii_2.Call {
    public wwwwwwwwwwwvwwwwwwv_2(lllllIlliiillllillilillililililii_2 service, String origin, BundleAnswerReceiver answer) {
        super(answer);
    }
}

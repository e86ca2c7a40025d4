package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: reads user properties.
 */
public final class vwwwwvwwwwvmwvvwwwwwww_2 extends lllllIlliiillllillilillililililii_2.Call {
    public vwwwwvwwwwvmwvvwwwwwww_2(lllllIlliiillllillilillililililii_2 service, String origin, String key, boolean include, BundleAnswerReceiver answer) {
        super(answer);
    }
}

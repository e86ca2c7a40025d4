package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: reads conditional user properties.
 */
public final class vvwvWvwwwvwwwwwwwvvwwwwwvwwwwvvwwwwwwv_2 extends lllllIlliiillllillilillililililii_2.Call {
    public vvwvWvwwwvwwwwwwwvvwwwwwvwwwwvvwwwwwwv_2(lllllIlliiillllillilillililililii_2 service, String origin, String key, BundleAnswerReceiver answer) {
        super(answer);
    }
}

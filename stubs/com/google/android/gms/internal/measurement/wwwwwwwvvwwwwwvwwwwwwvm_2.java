package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: reads the current screen name.
 */
public final class wwwwwwwvvwwwwwvwwwwwwvm_2 extends lllllIlliiillllillilillililililii_2.Call {
    public wwwwwwwvvwwwwwvwwwwwwvm_2(lllllIlliiillllillilillililililii_2 service, BundleAnswerReceiver answer) {
        super(answer);
    }
}

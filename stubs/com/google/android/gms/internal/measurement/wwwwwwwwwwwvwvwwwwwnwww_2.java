package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: reads the app instance id (0) or the current screen name.
 */
public final class wwwwwwwwwwwvwvwwwwwnwww_2 extends lllllIlliiillllillilillililililii_2.Call {
    public wwwwwwwwwwwvwvwwwwwnwww_2(lllllIlliiillllillilillililililii_2 service, BundleAnswerReceiver answer, int kind) {
        super(answer);
    }
}

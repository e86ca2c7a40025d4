package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: reads the current screen class.
 */
public final class vwwwwwwwwwwwwwwwwwwwwnnvn_2 extends lllllIlliiillllillilillililililii_2.Call {
    public vwwwwwwwwwwwwwwwwwwwwnnvn_2(lllllIlliiillllillilillililililii_2 service, BundleAnswerReceiver answer) {
        super(answer);
    }
}

package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: reads the app instance id (1, with an answer) or ends an ad exposure (0, with a name).
 */
public final class vwwvwwwwwwwwwwvwwwvwwwwww_2 extends lllllIlliiillllillilillililililii_2.Call {
    public vwwvwwwwwwwwwwvwwwvwwwwww_2(lllllIlliiillllillilillililililii_2 service, Object nameOrAnswer, int kind) {
        super(nameOrAnswer);
    }
}

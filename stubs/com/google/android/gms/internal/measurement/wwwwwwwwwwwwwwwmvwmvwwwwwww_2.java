package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: starts an ad exposure.
 */
public final class wwwwwwwwwwwwwwwmvwmvwwwwwww_2 extends lllllIlliiillllillilillililililii_2.Call {
    public wwwwwwwwwwwwwwwmvwmvwwwwwww_2(lllllIlliiillllillilillililililii_2 service, String id) {
        super(null);
    }
}

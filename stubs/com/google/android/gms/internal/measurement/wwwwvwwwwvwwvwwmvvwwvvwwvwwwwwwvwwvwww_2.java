package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: logs an event.
 */
public final class wwwwvwwwwvwwvwwmvvwwvvwwvwwwwwwvwwvwww_2 extends lllllIlliiillllillilillililililii_2.Call {
    public wwwwvwwwwvwwvwwmvvwwvvwwvwwwwwwvwwvwww_2(lllllIlliiillllillilillililililii_2 service, String origin, String name, android.os.Bundle parameters) {
        super(null);
    }
}

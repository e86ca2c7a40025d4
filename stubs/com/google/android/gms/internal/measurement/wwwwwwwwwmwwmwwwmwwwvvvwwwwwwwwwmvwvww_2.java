package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: makes an event id (1, with an answer) or sets consent (0, with a bundle).
 */
public final class wwwwwwwwwmwwmwwwmwwwvvvwwwwwwwwwmvwvww_2 extends lllllIlliiillllillilillililililii_2.Call {
    public wwwwwwwwwmwwmwwwmwwwvvvwwwwwwwwwmvwvww_2(lllllIlliiillllillilillililililii_2 service, Object parametersOrAnswer, int kind) {
        super(parametersOrAnswer);
    }
}

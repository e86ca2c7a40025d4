package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK call (not served here) under its obfuscated name: clears a conditional user property.
 */
public final class llllilllllllllllllIlllllliilllllllilli_2 extends lllllIlliiillllillilillililililii_2.Call {
    public llllilllllllllllllIlllllliilllllllilli_2(lllllIlliiillllillilillililililii_2 service, String origin, String key, android.os.Bundle value) {
        super(null);
    }
}

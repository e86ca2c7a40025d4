package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement SDK holder (not served here) under its obfuscated name: the string it
 * holds (new_), read when its value is asked for.
 */
public final class StringHolder {
    public String new_;
}

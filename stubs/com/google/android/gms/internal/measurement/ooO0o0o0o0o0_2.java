package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a control value of the measurement SDK's script interpreter (not served here) under
 * its obfuscated name; a function body runs the statement that gave it once more.
 */
public final class ooO0o0o0o0o0_2 implements oo0oo0oO0o0Ooo0O0_2 {
    @Override
    public oo0oo0oO0o0Ooo0O0_2 for_() {
        return this;
    }

    @Override
    public String else_() {
        return "";
    }
}

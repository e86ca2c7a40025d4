package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a value of the measurement SDK's script interpreter (not served here) under its
 * obfuscated name: a copy of it (for_) and its text (else_); do_ is the undefined value.
 */
public interface oo0oo0oO0o0Ooo0O0_2 {
    oo0oo0oO0o0Ooo0O0_2 do_ = new Undefined();

    oo0oo0oO0o0Ooo0O0_2 for_();

    String else_();

    final class Undefined implements oo0oo0oO0o0Ooo0O0_2 {
        @Override
        public oo0oo0oO0o0Ooo0O0_2 for_() {
            return this;
        }

        @Override
        public String else_() {
            return "undefined";
        }
    }
}

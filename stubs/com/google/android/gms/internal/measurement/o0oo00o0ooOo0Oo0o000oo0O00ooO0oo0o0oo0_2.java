package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the return value of the measurement SDK's script interpreter (not served here)
 * under its obfuscated name: it carries the returned value (final_).
 */
public final class o0oo00o0ooOo0Oo0o000oo0O00ooO0oo0o0oo0_2 implements oo0oo0oO0o0Ooo0O0_2 {
    public final oo0oo0oO0o0Ooo0O0_2 final_;

    public o0oo00o0ooOo0Oo0o000oo0O00ooO0oo0o0oo0_2(oo0oo0oO0o0Ooo0O0_2 value) {
        this.final_ = value;
    }

    @Override
    public oo0oo0oO0o0Ooo0O0_2 for_() {
        return new o0oo00o0ooOo0Oo0o000oo0O00ooO0oo0o0oo0_2(final_.for_());
    }

    @Override
    public String else_() {
        return final_.else_();
    }
}

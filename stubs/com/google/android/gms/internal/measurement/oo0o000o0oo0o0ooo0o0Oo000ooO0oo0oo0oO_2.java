package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for the measurement SDK's script function base (not served here) under its obfuscated
 * name: a named value that is called in a scope with its arguments (do_).
 */
public abstract class oo0o000o0oo0o0ooo0o0Oo000ooO0oo0oo0oO_2 implements oo0oo0oO0o0Ooo0O0_2 {
    public final String final_;

    public oo0o000o0oo0o0ooo0o0Oo000ooO0oo0oo0oO_2(String name) {
        this.final_ = name;
    }

    public abstract oo0oo0oO0o0Ooo0O0_2 do_(k_2 scope, List arguments);

    @Override
    public String else_() {
        return final_;
    }
}

package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement SDK's base of its components (not served here) under its
 * obfuscated name: the component context (final_) and the set-up step (this_). The stand-in
 * component is ready as soon as it is built and is not tied to a worker thread, so the two checks
 * (else_, break_) pass.
 */
public abstract class c1_2 {
    public final m0_2 final_;

    public c1_2(m0_2 context) {
        this.final_ = context;
    }

    public abstract boolean this_();

    public void else_() {
    }

    public void break_() {
    }
}

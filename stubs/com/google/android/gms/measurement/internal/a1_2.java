package com.google.android.gms.measurement.internal;

/**
 * Stand-in for a measurement SDK service binder (not served here) under its obfuscated name: only
 * the worker it hands calls to (do_).
 */
public class a1_2 {
    public final y3 do_;

    public a1_2(y3 worker) {
        this.do_ = worker;
    }
}

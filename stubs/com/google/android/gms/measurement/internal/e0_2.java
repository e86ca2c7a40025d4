package com.google.android.gms.measurement.internal;

/**
 * Stand-in for a Play services measurement internal under an obfuscated name that no served
 * version holds: a step bound to its host activity, whose done flag a click sets.
 */
public class e0_2 {
    public final Object do_;
    public boolean done;

    public e0_2(Object host) {
        this.do_ = host;
    }

    public void do_(boolean value) {
        done = value;
    }
}

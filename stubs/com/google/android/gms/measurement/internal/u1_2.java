package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/**
 * Stand-in for a measurement SDK component (not served here) under its obfuscated name: one of the
 * components (its component context is final_) that takes a bundle with the time it was sent.
 */
public abstract class u1_2 extends c1_2 {
    public u1_2(m0_2 context) {
        super(context);
    }

    public abstract void abstract_(Bundle bundle, long time);
}

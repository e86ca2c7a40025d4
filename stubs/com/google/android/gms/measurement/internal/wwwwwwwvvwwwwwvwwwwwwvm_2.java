package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the measurement SDK's ad-exposure tracker (not served here) under its obfuscated
 * name: the count (throw_) and start time (super_) of each visible ad, and the time the first one
 * came into view (while_).
 */
public final class wwwwwwwvvwwwwwvwwwwwwvm_2 extends c1_2 {
    public final Map<String, Integer> throw_ = new HashMap<>();
    public final Map<String, Long> super_ = new HashMap<>();
    public long while_;

    public wwwwwwwvvwwwwwvwwwwwwvm_2(m0_2 context) {
        super(context);
    }

    @Override
    public boolean this_() {
        return false;
    }
}

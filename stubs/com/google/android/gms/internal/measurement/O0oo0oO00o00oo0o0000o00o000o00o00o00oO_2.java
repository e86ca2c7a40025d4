package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the measurement SDK's logged event record (not served here) under its obfuscated
 * name: its name, time and parameters; clone() copies the parameter map.
 */
public final class O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 {
    public final String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap<>() : params;
    }

    @Override
    public O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 clone() {
        return new O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2(name, timestamp, new HashMap<>(params));
    }
}

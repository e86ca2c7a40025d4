package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the measurement SDK's logged event record (not served here) under its obfuscated
 * name: its name, time and parameters; clone() copies the parameter map.
 */
public final class LoggedEvent {
    public final String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public LoggedEvent(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap<>() : params;
    }

    @Override
    public LoggedEvent clone() {
        return new LoggedEvent(name, timestamp, new HashMap<>(params));
    }
}

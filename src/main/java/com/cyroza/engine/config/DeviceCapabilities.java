package com.cyroza.engine.config;

public interface DeviceCapabilities {
    boolean isSupported();

    /** The init state: negative after a failed init. */
    int getVersionCode();
}

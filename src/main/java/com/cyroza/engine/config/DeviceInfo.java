package com.cyroza.engine.config;

import android.os.Build;

/**
 * Process-wide SDK facts: the licence key read from the manifest, the SDK version and the device
 * fingerprint.
 */
public final class DeviceInfo {
    private static final String SDK_VERSION = "1.0.0";
    private static String appKey;

    private DeviceInfo() {
    }

    public static synchronized String getAppKey() {
        return appKey;
    }

    public static synchronized void setAppKey(String key) {
        appKey = key;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getFingerprint() {
        return Build.FINGERPRINT;
    }
}

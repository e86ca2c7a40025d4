package com.cyroza.engine.config;

/**
 * The SDK's identity: its licence key, its version and the device state.
 */
public interface SdkHandle {
    String getAppKey();

    String getSdkVersion();

    DeviceCapabilities getDeviceInfo();
}

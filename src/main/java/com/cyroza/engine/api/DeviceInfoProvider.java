/*
 * Reports SDK readiness from AvlGlobals: isSupported returns its enabled flag and getVersionCode
 * returns its stored error code, which isSdkReady treats as a failure when negative.
 */
package com.cyroza.engine.api;

import com.cyroza.engine.config.AvlGlobals;
import com.cyroza.engine.config.DeviceCapabilities;

final class DeviceInfoProvider implements DeviceCapabilities {

    DeviceInfoProvider() {
    }

    @Override
    public final boolean isSupported() {
        return AvlGlobals.isEnabled();
    }

    @Override
    public final int getVersionCode() {
        return AvlGlobals.getErrorCode();
    }
}

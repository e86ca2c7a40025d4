/*
 * Implements NativeBridge by forwarding each of its three calls to the AVLA singleton with a fixed
 * trailing argument of 1, returning whatever AVLA returns.
 */
package com.cyroza.engine.api;

import com.cyroza.engine.config.source.loader.NativeBridge;
import com.cyroza.engine.security.AVLA;

final class AvlCryptoBridge implements NativeBridge {
    private AvlCryptoBridge() {
    }

    /**
     * The marker byte is ignored; this constructor only chains to the private no-argument one.
     */
    public AvlCryptoBridge(byte marker) {
        this();
    }

    @Override
    public final String lookupValue(String key) {
        return AVLA.getInstance().gcv(key, 1);
    }

    @Override
    public final int checkFileStatus(String path) {
        return AVLA.getInstance().icf(path, 1);
    }

    @Override
    public final void finishSession() {
        AVLA.getInstance().fcf(1);
    }
}

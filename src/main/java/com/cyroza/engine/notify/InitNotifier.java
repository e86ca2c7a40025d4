package com.cyroza.engine.notify;

import com.cyroza.engine.util.Logger;

/**
 * Told once the engine's init has finished and been saved.
 */
public final class InitNotifier {
    private static volatile boolean initialized;

    private InitNotifier() {
    }

    public static void onInitialized() {
        initialized = true;
        Logger.info("InitNotifier", "sdk init finished");
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

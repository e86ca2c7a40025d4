package com.cyroza.engine.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine modules in use, by flag (1 the signature library, 4 the SDK config), and the data
 * file whose presence shows that each one's data has been unpacked.
 */
public final class ModuleRegistry {
    private static int modules;

    private ModuleRegistry() {
    }

    public static synchronized void register(int module) {
        modules |= module;
    }

    public static synchronized List getModules() {
        ArrayList files = new ArrayList();
        if ((modules & 1) != 0) {
            files.add("av/avl/conf/avllib.conf");
        }
        if ((modules & 4) != 0) {
            files.add("sdk_conf/sdk.conf");
        }
        return files;
    }
}

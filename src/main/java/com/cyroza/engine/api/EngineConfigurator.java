/*
 * Supplies the engine's detector setup: a loader rooted at the avl folder under the av
 * subdirectory and wired to the AVLA-backed native bridge, plus one config entry for the sdk_conf
 * subdirectory. The SDK type is whatever AVLA.checkKey reports.
 */
package com.cyroza.engine.api;

import com.cyroza.engine.config.AvlContext;
import com.cyroza.engine.config.source.ConfigSource;
import com.cyroza.engine.config.source.entry.ConfigEntry;
import com.cyroza.engine.config.source.loader.EngineLoader;
import com.cyroza.engine.security.AVLA;

public final class EngineConfigurator extends BaseAvlEngine {
    @Override
    public final ConfigSource createDetector() {
        // The byte argument only selects the public bridge constructor; its value is unused.
        ConfigSource source = new EngineLoader(this.getSubDirPath("av") + "/" + "avl", new AvlCryptoBridge((byte) 0));
        source.add(new ConfigEntry(this.getSubDirPath("sdk_conf"), this.getContext()));
        return source;
    }

    public EngineConfigurator(AvlContext context) {
        super(context);
    }

    @Override
    public final int getSdkType() {
        return AVLA.checkKey();
    }
}

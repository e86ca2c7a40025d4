package com.cyroza.engine.config.source;

import com.cyroza.engine.config.ModuleConfig;

/**
 * The engine's settings, read from its config files.
 */
public interface ConfigSource {
    /** The value of a key, or null when no source holds it. */
    Object get(String key);

    /** Whether the module of the given type is switched on. */
    boolean isEnabled(int type);

    /** The listener is told each time the settings are reloaded. */
    void apply(ModuleConfig listener);

    /** A further source, asked for keys this one lacks. */
    void add(ConfigSource source);

    void reload();
}

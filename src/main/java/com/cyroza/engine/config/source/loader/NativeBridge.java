package com.cyroza.engine.config.source.loader;

/**
 * The engine's own (encrypted) config file, opened, read and closed by the native part.
 */
public interface NativeBridge {
    String lookupValue(String key);

    /** Opens the config file; negative when it can't be read. */
    int checkFileStatus(String path);

    void finishSession();
}

package com.cyroza.engine.config;

/**
 * Told when a module's settings have been (re)loaded.
 */
public interface ModuleConfig {
    void onComplete();
}

package com.cyroza.engine.config;

/**
 * A client listener handed to the engine's update handler.
 */
public interface ScanListener {
}

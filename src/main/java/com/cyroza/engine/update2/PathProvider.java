package com.cyroza.engine.update2;

/**
 * Where update files come from, instead of the directory in the settings.
 */
public interface PathProvider {
    String getPath();
}

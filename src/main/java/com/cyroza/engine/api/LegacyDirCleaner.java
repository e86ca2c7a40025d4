package com.cyroza.engine.api;

import com.cyroza.engine.util.FileUtils;

/**
 * Deletes a migrated legacy directory.
 */
final class LegacyDirCleaner implements Runnable {
    private final String path;

    LegacyDirCleaner(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        FileUtils.deleteFile(path);
    }
}

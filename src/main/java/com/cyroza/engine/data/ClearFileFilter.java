package com.cyroza.engine.data;

import java.io.File;
import java.io.FileFilter;

/**
 * The entries of the data directory that a clean removes: all but the log directory.
 */
final class ClearFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return !"sdk_log".equals(file.getName());
    }
}

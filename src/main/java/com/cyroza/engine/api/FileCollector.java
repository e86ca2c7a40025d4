package com.cyroza.engine.api;

import com.cyroza.engine.config.AvlEnvironment;
import com.cyroza.engine.data.UnzipConfig;

import java.util.List;
import java.util.Map;

/**
 * Chooses the archive entries of one kind of engine data to unpack. getOrder is the flag bit
 * that init reports when this data is new.
 */
public abstract class FileCollector {
    public abstract int getOrder();

    /**
     * Adds the entries to unpack to files; true when the archive's data is newer than the one
     * in place.
     */
    public abstract boolean collectFiles(AvlEnvironment environment, Map versions, UnzipConfig unzipConfig, List files);
}

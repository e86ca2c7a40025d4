package com.cyroza.engine.security;

import com.cyroza.engine.scan.local.SearchListener;

import java.io.File;

/**
 * Stand-in for the engine's native file search: a plain recursive walk of the given roots that
 * hands every file to the search listener until it is stopped. Returns the number of files found.
 */
public final class NativeUtils {
    private NativeUtils() {
    }

    public static int searchFile(String[] roots, NativeStopHandle handle) {
        int count = 0;
        if (roots != null) {
            for (String root : roots) {
                if (root != null) {
                    count += walk(new File(root), handle);
                }
            }
        }
        return count;
    }

    private static int walk(File file, NativeStopHandle handle) {
        if (handle != null && handle.isStop()) {
            return 0;
        }
        if (file.isFile()) {
            if (handle instanceof SearchListener) {
                ((SearchListener) handle).onSearch(file.getAbsolutePath());
            }
            return 1;
        }
        int count = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                count += walk(child, handle);
            }
        }
        return count;
    }
}

package com.ralrobex.garbagescanner.scanner;

import app.scan2.ScanController;

import java.io.File;
import java.util.Locale;

/**
 * Walks the given paths on its own thread and reports every file that passes the filters.
 */
public final class FileScanner implements ScanController {

    /**
     * Hears of one walk: its start, each file found, and its end (always, even when stopped).
     */
    public interface ScanCallback {
        void onStart();

        void onFind(long id, String path, long length, long dateModified);

        void onFinish(boolean hasFilePath);
    }

    private String[] scanPaths = new String[0];
    private String[] extensions;
    private String[] skipPaths;
    private long minSize;
    private int maxDepth = -1;
    private boolean includeHidden = true;
    private volatile boolean stopped;
    private long nextId;

    @Override
    public void setScanPath(String[] paths) {
        scanPaths = paths == null ? new String[0] : paths;
    }

    /**
     * @param exts file extensions to report (without the dot), or null for every file
     * @param skip paths whose files are not reported, or null
     * @param minSize smallest file size reported, in bytes
     * @param maxDepth how many folder levels below a scan path are walked; -1 for no limit
     * @param includeHidden whether files and folders whose name starts with a dot are walked
     */
    @Override
    public void setScanParams(String[] exts, String[] skip, int minSize, int maxDepth, boolean includeHidden) {
        this.extensions = exts;
        this.skipPaths = skip;
        this.minSize = minSize;
        this.maxDepth = maxDepth;
        this.includeHidden = includeHidden;
    }

    @Override
    public void startScan(final ScanCallback callback) {
        stopped = false;
        final String[] paths = scanPaths;
        new Thread(() -> {
            callback.onStart();
            boolean found = false;
            for (String path : paths) {
                if (stopped) {
                    break;
                }
                File file = new File(path);
                if (file.exists()) {
                    found = true;
                    walk(file, 0, callback);
                }
            }
            callback.onFinish(found);
        }, "FileScanner").start();
    }

    @Override
    public void stopScan() {
        stopped = true;
    }

    private void walk(File file, int depth, ScanCallback callback) {
        if (stopped || (!includeHidden && depth > 0 && file.getName().startsWith("."))) {
            return;
        }
        String path = file.getAbsolutePath();
        if (skipPaths != null) {
            for (String skip : skipPaths) {
                if (skip != null && path.startsWith(skip)) {
                    return;
                }
            }
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null || (maxDepth >= 0 && depth >= maxDepth)) {
                return;
            }
            for (File child : children) {
                walk(child, depth + 1, callback);
            }
        } else if (file.length() >= minSize && matches(file.getName())) {
            callback.onFind(nextId++, path, file.length(), file.lastModified());
        }
    }

    private boolean matches(String name) {
        if (extensions == null || extensions.length == 0) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : extensions) {
            if (lower.endsWith("." + ext.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}

package com.cyroza.engine.scan.local.cache;

import android.content.Context;

import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.scan.local.config.ScanConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scan results of this process by type (1 local, 2 cloud, 4 to be re-checked) and file key.
 * The results are dropped when the scan options change.
 */
public final class ScanCache {
    private final Map<Integer, Map<String, ScanTask>> entries = new HashMap<>();
    private final Map<String, ScanTask> black = new HashMap<>();
    private String optionHash;

    /** The results held are those of this process only, so the versions need no check. */
    public ScanCache(Context context, ScanConfig config, String[] versions) {
    }

    public synchronized Map getEntries(int type) {
        return new HashMap<>(typeMap(type));
    }

    public synchronized void putEntries(List tasks, int type) {
        for (Object task : tasks) {
            save((ScanTask) task, type, true);
        }
    }

    public synchronized void clearType(int type) {
        entries.remove(type);
    }

    /** A new option hash makes every stored result stale. */
    public synchronized void setOptionHash(String hash) {
        if (optionHash != null && !optionHash.equals(hash)) {
            entries.clear();
            black.clear();
        }
        optionHash = hash;
    }

    public synchronized ScanTask find(ScanTask task, int type) {
        String key = task.getFileKey();
        return key == null ? null : typeMap(type).get(key);
    }

    /** A stored result that named the file malware. */
    public synchronized ScanTask findBlack(ScanTask task) {
        String key = task.getFileKey();
        return key == null ? null : black.get(key);
    }

    /** With replace false an existing result is kept. */
    public synchronized void save(ScanTask task, int type, boolean replace) {
        String key = task.getFileKey();
        if (key == null) {
            return;
        }
        Map<String, ScanTask> map = typeMap(type);
        if (replace || !map.containsKey(key)) {
            map.put(key, task);
            if (task.cacheKey >= 2) {
                black.put(key, task);
            }
        }
    }

    private Map<String, ScanTask> typeMap(int type) {
        Map<String, ScanTask> map = entries.get(type);
        if (map == null) {
            map = new HashMap<>();
            entries.put(type, map);
        }
        return map;
    }
}

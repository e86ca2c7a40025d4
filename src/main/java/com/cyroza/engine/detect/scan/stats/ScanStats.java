package com.cyroza.engine.detect.scan.stats;

import com.cyroza.engine.scan.local.cache.ScanCache;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Counts cache events by kind (4: a result taken from the black cache).
 */
public final class ScanStats {
    private static final Map<ScanCache, int[]> COUNTS = new WeakHashMap<>();

    private ScanStats() {
    }

    public static synchronized void increment(ScanCache cache, int kind) {
        int[] counts = COUNTS.get(cache);
        if (counts == null) {
            counts = new int[8];
            COUNTS.put(cache, counts);
        }
        counts[kind & 7]++;
    }
}

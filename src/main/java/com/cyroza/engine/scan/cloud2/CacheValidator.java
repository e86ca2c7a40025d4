package com.cyroza.engine.scan.cloud2;

import com.cyroza.engine.scan.ScanTask;

/**
 * Whether a cached cloud result is too old to use (validDates[1] is its lifetime in ms).
 */
final class CacheValidator {
    private CacheValidator() {
    }

    static boolean isExpired(ScanTask task, long[] validDates) {
        if (task == null) {
            return true;
        }
        long lifetime = validDates != null && validDates.length > 1 ? validDates[1] : 0;
        return System.currentTimeMillis() - task.lastScanTime > lifetime;
    }
}

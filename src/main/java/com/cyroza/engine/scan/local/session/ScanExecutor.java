package com.cyroza.engine.scan.local.session;

import com.cyroza.engine.scan.OptionProvider;
import com.cyroza.engine.scan.ScanManager;
import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.scan.local.cache.ScanCache;
import com.cyroza.engine.scan.local.config.ScanConfig;

/**
 * Scans one item: a still valid cached result of the same file is reused, else the engine runs
 * and the result is stored.
 */
public final class ScanExecutor {
    private final ScanManager manager;
    private final OptionProvider optionProvider;
    private final ScanCache cache;
    private final ScanConfig config;

    public ScanExecutor(ScanManager manager, OptionProvider optionProvider, ScanCache cache, ScanConfig config) {
        this.manager = manager;
        this.optionProvider = optionProvider;
        this.cache = cache;
        this.config = config;
    }

    public ScanTask executeScan(ScanTask task) {
        long now = System.currentTimeMillis();
        ScanTask cached = cache.find(task, 1);
        if (cached != null && cached.scanned && now - cached.lastScanTime < config.getValidDates()[0]) {
            return cached;
        }
        optionProvider.fillResult(task);
        task.refreshCacheKey();
        task.scanned = true;
        task.lastScanTime = now;
        task.metaInfo.lastScanTime = now;
        // a result the engine named is reported on, a clean one is not
        task.metaInfo.resultStatus = task.cacheKey > 0 ? 1 : 0;
        cache.save(task, 1, true);
        return task;
    }
}

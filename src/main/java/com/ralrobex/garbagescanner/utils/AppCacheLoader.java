package com.ralrobex.garbagescanner.utils;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads the cache size of one app. The callback is always called exactly once (0 when the size
 * cannot be read, e.g. without the usage-access permission).
 */
public final class AppCacheLoader {
    private AppCacheLoader() {
    }

    public static void loadCacheInfo(Context context, String packageName, Function1<Long, Unit> callback) {
        long cacheSize = 0L;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                StorageStats stats = manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle());
                cacheSize = stats.getCacheBytes();
            } catch (Exception ignored) {
            }
        }
        callback.invoke(cacheSize);
    }
}

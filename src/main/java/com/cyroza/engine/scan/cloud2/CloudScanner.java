/*
 * Decides before a cloud lookup whether a scan task can be answered on the device. A fresh cached
 * result is returned unless its status is 8 or 11. Otherwise package data is filled through
 * PackageVerifier. The task is then recorded locally when the file is missing, too large or yields
 * neither fileHash nor category, or it is answered from a valid black-cache entry. Any other task
 * is written back into the reference and null is returned.
 */
package com.cyroza.engine.scan.cloud2;

import android.content.Context;
import android.text.TextUtils;

import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.scan.local.cache.ScanCache;
import com.cyroza.engine.scan.local.config.ScanConfig;
import com.cyroza.engine.scan.local.config.option.ScanFlags;
import com.cyroza.engine.detect.scan.stats.ScanStats;
import com.cyroza.engine.util.Logger;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 云扫描前的本地预处理.<br>
 * <p>先查缓存, 再提取云扫描所需的数据. <p>
 */
public final class CloudScanner {


    /**
     * 扫描给定的包, 先使用本地缓存中的结果.<br>
     *
     * @param semaphore 待扫描任务的引用, 需要云扫描时写入更新后的任务
     * @param cache     扫描缓存
     * @param config    扫描配置
     * @param context   Android上下文实例
     * @param cancelled 外部取消标志
     * @param cost      用于保存扫描耗时的引用
     * @param check     未使用
     * @return 本地已得出结果时返回{@link ScanTask}实例，否则{@code null}
     */
    public static ScanTask scanCloud(AtomicReference<ScanTask> semaphore, final ScanCache cache, final ScanConfig config,
                              final Context context, final AtomicBoolean cancelled, final AtomicLong cost, boolean check) {
        final ScanTask originTask = semaphore.get();
        if (originTask == null) {
            return null;
        }
		/*
		 * 刷新缓存键
		 */
        originTask.refreshCacheKey();

        // 首先检查包的缓存
        ScanTask cachedTask = null;
        if (cache != null) {
            cachedTask = cache.find(originTask, 2);
        }

        // 判断是否使用缓存的结果
        final boolean expired = CacheValidator.isExpired(cachedTask, config.getValidDates());
        if (cachedTask != null && !expired) {
            // Fresh entries with status 8 or 11 fall through to re-extraction; any other status is
            // stamped with the original task's id and returned as the final answer.
            switch (cachedTask.statusCode) {
			case 8:
			case 11:
				break;
			default:

				cachedTask.updateStatus(originTask.metaInfo.id, 4, true);
				Logger.debug("CloudEx", "cloud scan - ESBC:%s", originTask.metaInfo.path);
				cachedTask.touch();
				return cachedTask;
			}
		}

        // 扫描任务
        ScanTask task = originTask;
        // Even an expired cached entry becomes the working task, so the fields it already holds
        // are kept.
        if (cachedTask != null) {
            task = cachedTask;
        }

        // 提取包的必要的数据
        PackageVerifier.verifyPackageByMask(task, context, 0x144, config.getOptions(), true);

        // 已被终止。
        if (cancelled != null && cancelled.get()) {
			return null;
		}
		boolean cloudCap = true;
        final long start = System.nanoTime();
        long size = task.fileSize;
        final String path = task.metaInfo.path;
		// A non-positive size is replaced by the file length. A missing file disables cloud
		// scanning, while a null path leaves it enabled with the old size.
		if (size <= 0 && path != null) {
			final File file = new File(path);
			if (file.exists()) {
				size = file.length();
			} else {
				cloudCap = false;
			}
		}

        if (cloudCap) {
            task.fileSize = size;
            if (size > config.getMaxFileSize()) {
                cloudCap = false;
				Logger.debug("CloudEx", "cloud scan SFTL ：" + task.metaInfo.path);
			} else {
				final ScanFlags flags = config.getFlags();

				// opt requests only missing data: 8 for an empty signature under the ESBC limit,
				// 0x10 when fileHash and category are both empty, and 0x20 when packerName and
				// subCategory are both empty. All three give 0x38, and none gives 0.
				int opt = 0;
				if (flags.isEsbcEnabled()) {
					if (size < config.getEsbcSizeLimit() && TextUtils.isEmpty(task.signature)) {
						opt |= 8;
					}
				}

				if (flags.isFshEnabled()) {
	                if (TextUtils.isEmpty(task.fileHash) && TextUtils.isEmpty(task.category)) {
	                    opt |= 0x10;
	                }
	            }

				if (flags.isSkshEnabled()) {
					if (TextUtils.isEmpty(task.packerName) && TextUtils.isEmpty(task.subCategory)) {
						opt |= 0x20;
					}
				}

	            PackageVerifier.verifyPackageByMask(task, context, opt, null, true);

	            if (TextUtils.isEmpty(task.fileHash) && TextUtils.isEmpty(task.category)) {
	                cloudCap = false;
	            }
			}
        }
        final long end = System.nanoTime();

        if (cost != null) {
			// Timing starts after the first extraction and is truncated to milliseconds, so
			// 2,999,999 ns gives 2.
			cost.set((end - start) / 1000000L);
		}
        // Status 0 is not 8 or 11, so while it is unexpired this cached result is returned
        // directly on the next call.
        if (!cloudCap) {
            // 无法进行云扫描, 直接记录结果
            task.statusCode = 0;
            task.riskLevel = 3;
            task.touch();
            task.updateStatus(originTask.metaInfo.id, 4, false);
            task.flagCount = 1;
            if (cache != null) {
                cache.save(task, 2, true);
            }
            return task;
        }

        if (cache != null) {
            // 再检查一次黑缓存
            final ScanTask blackTask = cache.findBlack(originTask);
            final long[] cachedDate = config.getValidDates();
            boolean blackResult = false;
            if (blackTask != null) {
                switch (blackTask.statusCode) {
				case 3:
				case 10:

					blackResult = !CacheValidator.isExpired(blackTask, cachedDate);
					break;
				}
			}

            // 黑缓存结果有效
            if (blackResult) {
				// Only black entries with status 3 or 10 that are not expired reach here. The
				// working task takes the entry's time, status 10 and the 0x44 extraction, and is
				// saved so later calls find it in the cache.
				task.lastModifiedTime = blackTask.lastModifiedTime;
                task.statusCode = 10;
				task.flagCount = 1;
				task.updateStatus(originTask.metaInfo.id, 4, true);
                task.touch();
				PackageVerifier.verifyPackageByMask(task, context, 0x44, config.getOptions(), true);
                // 保存黑缓存
                cache.save(task, 2, true);

                ScanStats.increment(cache, 4);
                return task;
            }
        }

        // 交给云扫描
        semaphore.set(task);

        // The reference now holds the prepared task, and null marks that no local result was
        // reached.
        return null;
    }
}

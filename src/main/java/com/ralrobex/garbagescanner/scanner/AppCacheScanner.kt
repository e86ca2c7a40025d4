/*
 * Scans the installed apps and reports their cache sizes to a callback as one cache-garbage
 * category. startScan clears the stop flag, signals onCountdownDone, then works on the scanner
 * executor: it skips system apps and this app, asks AppCacheLoader for each remaining package's
 * cache size, and waits until that app's item is added before moving on. Afterwards the summed
 * size is set on the result, which goes to onCategory. isStopped is shared between the caller and
 * this background loop.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import scancallback.ScanCallback
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.AppCacheLoader
import com.ralrobex.garbagescanner.utils.CommonUtil
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.scanner.model.AppCacheItem
import app.scanner.model.CategoryResult

class AppCacheScanner {

    // When set, the running scan stops before the next app without reporting a result
    var isStopped = false

    fun startScan(cxt: Context, callback: ScanCallback) {
        isStopped = false
        // Runs on the caller's thread, before any package is read.
        callback.onCountdownDone()
        GlobalScope.launch(CommonUtil.getScannerExecutor()) {
            val packageManager = cxt.packageManager
            val installedApplications: List<ApplicationInfo> =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            // With no apps an empty category is still reported, so the whole scan can end.
            if (installedApplications.isEmpty()) {
                callback.onCategory(CategoryResult(ScanItemType.CACHE_GARBAGE, emptyList()))
                return@launch
            }
            val resultDataList = mutableListOf<AppCacheItem>()
            for (appInfo in installedApplications) {
                // A nonzero result of the mask means the FLAG_SYSTEM bit is set.
                if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0 || TextUtils.equals(
                        appInfo.packageName,
                        cxt.packageName
                    )
                ) {
                    //系统软件和自身
                    continue
                }

                if (isStopped) {
                    return@launch
                }

                // Each app gets a new latch, and the await below lets only one cache load run at a
                // time, so resultDataList has one writer.
                val countDownLatch = CountDownLatch(1)
                val packageName = appInfo.packageName
                AppCacheLoader.loadCacheInfo(cxt, packageName) { cacheSize: Long ->
                    val icon: Drawable? = try {
                        // If the icon lookup fails, the item gets a null icon and the scan
                        // continues.
                        packageManager.getApplicationIcon(appInfo)
                    } catch (e: Exception) {
                        null
                    }
                    resultDataList.add(AppCacheItem(packageName, icon).apply {
                        size = cacheSize
                        name = packageManager.getApplicationLabel(appInfo).toString()
                    })
                    countDownLatch.countDown()
                }
                countDownLatch.await()
            }
            val categoryResult = CategoryResult(ScanItemType.CACHE_GARBAGE, resultDataList)
            // The same sum is stored as both size and totalSize.
            val totalSize = CommonUtil.totalSize(resultDataList)
            categoryResult.size = totalSize
            categoryResult.totalSize = totalSize
            callback.onCategory(categoryResult)
        }
    }
}

/*
 * Finds leftover paths of apps that are no longer installed and reports them as the unload-residue
 * category through ScanCallback. startScan signals the callback, then on the scanner executor
 * filters ScanManager's scanned-file records, splits their distinct paths into batches, and runs
 * one FileScanner pass per batch, waiting for each pass before starting the next. Results build up
 * in residueList, which is cleared for each non-empty scan and summed into the final
 * CategoryResult. Setting isStopped ends the work at the next check without a category callback.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.CommonUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import scancallback.ScanCallback
import database.ScanManager
import app.scanner.model.CategoryResult
import app.scanner.model.ScannedFile
import app.scan2.ScanItem
import java.io.File
import java.util.Collections
import java.util.concurrent.CountDownLatch

/**
 * 卸载残留扫描器
 * 支持取消操作
 */
class UnloadResidueScanner {

    /**
     * Checked between steps of the background work; startScan resets it, so a stop requested
     * before startScan has no effect.
     */
    @JvmField
    var isStopped = false

    @JvmField
    var scanTask: FileScanner? = null

    @JvmField
    val residueList: MutableList<ScanItem> =
        Collections.synchronizedList(mutableListOf<ScanItem>())

    fun startScan(context: Context, callback: ScanCallback) {
        isStopped = false
        callback.onCountdownDone()
        GlobalScope.launch(CommonUtil.getScannerExecutor()) {
            val scannedFiles: List<ScannedFile> =
                ScanManager.getInstance(context).scannedFiles
            val unInstallPaths = mutableListOf<ScannedFile>()
            val absolutePath = Environment.getExternalStorageDirectory().absolutePath
            for (scannedFile in scannedFiles) {
                // Keeps a record only when its package is not installed, its path is not the
                // external storage root itself, and that path still exists on disk.
                if (!CommonUtil.isPackageInstalled(context, scannedFile.packageName)
                    && !TextUtils.equals(absolutePath, scannedFile.path)
                    && File(scannedFile.path).exists()
                ) {
                    if (isStopped) break
                    unInstallPaths.add(scannedFile)
                }
            }

            // A isStopped scan returns without calling onResult, so the caller gets onStart but no
            // result.
            if (isStopped || !isActive) return@launch

            // With nothing to scan, an empty category is reported and its sizes are left unset.
            if (unInstallPaths.isEmpty()) {
                callback.onCategory(CategoryResult(ScanItemType.UNLOAD_RESIDUE, emptyList()))
                return@launch
            }

            residueList.clear()

            scanTask = FileScanner()

            val paths = CommonUtil.distinctPaths(unInstallPaths)
            val split = CommonUtil.splitList(
                paths.toList(),
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) 100 else 50
            )
            for (list in split) {

                if (isStopped) return@launch

                // There is a fresh latch per batch, and await blocks this worker until the
                // collector counts it down, so batches never run at the same time.
                val countDownLatch = CountDownLatch(1)
                scanTask?.run {
                    setScanPath(list.toTypedArray())
                    setScanParams(null, null, 1, -1, true)
                    startScan(ResidueFileCollector(this@UnloadResidueScanner, callback, countDownLatch)) // 异步扫描
                }
                // 等待扫描完成后再回调
                countDownLatch.await()
            }

            // A stop that arrives during the last batch still suppresses the category result.
            if (isStopped) return@launch
            val categoryResult = CategoryResult(
                ScanItemType.UNLOAD_RESIDUE,
                residueList
            )
            categoryResult.totalSize = CommonUtil.totalSize(residueList)
            categoryResult.size = categoryResult.totalSize

            callback.onCategory(
                categoryResult
            )
        }
    }
}

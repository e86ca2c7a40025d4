/*
 * Collects candidate garbage files in two passes on a background coroutine and reports them as one
 * OTHER_GARBAGE category. First it queries the MediaStore external files table for cache and
 * thumbnail paths. Each existing, non-empty entry goes into a shared list and is reported through
 * onFind. Then it takes app paths from ScanManager, keeps those of installed packages other than
 * the primary storage root, and runs FileScanner over them in batches, waiting on a latch for each
 * batch. The isStopped flag is checked between steps, and once it is set no category result is
 * sent.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import database.ScanManager
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.CommonUtil
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import scancallback.ScanCallback
import app.scan2.ScanItem
import app.scanner.model.CategoryResult
import app.scanner.model.PathScanInfo
import app.scanner.model.ScannedFile

/**
 * 普通垃圾扫描
 */
class NormalGarbageScanner {
    /**
     * Holds the FileScanner of the current run; it is created only when some app paths remain
     * after filtering.
     */
    var scanTask: FileScanner? = null
    /**
     * Cleared at the start of each scan and polled by the background work; setting it ends the
     * media loop and skips the category result.
     */
    var isStopped: Boolean = false

    fun startScan(context: Context, callback: ScanCallback) {
        //reset
        isStopped = false
        // onCountdownDone is called on the caller's thread, before any background work starts.
        callback.onCountdownDone()
        GlobalScope.launch(CommonUtil.getScannerExecutor()) {
            val scanList: MutableList<ScanItem> = ArrayList()
            val cr = context.contentResolver
            val uri = MediaStore.Files.getContentUri("external")
            val columns = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
            )

            // Matches paths that contain "cache" or ".thumbnails" anywhere, since % is the SQL
            // LIKE wildcard.
            val selection =
                "${MediaStore.Files.FileColumns.DATA} like '%cache%' or ${MediaStore.Files.FileColumns.DATA} like '%.thumbnails%' or ${MediaStore.Files.FileColumns.DATA} == 0 "
            try {
                cr.query(uri, columns, selection, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            val path = cursor.getString(0)
                            val length = cursor.getLong(1)
                            val file = File(path)
                            // Rows with a size of zero, or whose file no longer exists on disk,
                            // are dropped.
                            if (length > 0 && file.exists()) {
                                val item = PathScanInfo(path)
                                item.size = length
                                item.name = file.name
                                scanList.add(item)
                                callback.onFind(scanList[scanList.size - 1])
                            }
                        } while (cursor.moveToNext() && !isStopped)
                    }
                }

            } catch (e: Exception) {
                // a failed media query only ends this part of the scan
            }

            // isActive covers cancellation of the coroutine, while the flag covers stop requests
            // made through this object.
            if (isStopped || !isActive) return@launch
            val filteredList = mutableListOf<ScannedFile>()
            val applicationLog = ScanManager.getInstance(context).getAppPathList()
            val primaryExternalStorage: String =
                Environment.getExternalStorageDirectory().absolutePath

            for (app in applicationLog) {
                if (!CommonUtil.isPackageInstalled(context, app.packageName)) {
                    continue
                }

                if (TextUtils.equals(primaryExternalStorage, app.path)) {
                    continue
                }

                if (isStopped) {
                    break
                }

                filteredList.add(app)
            }

            if (filteredList.isNotEmpty()) {
                val scanPaths = CommonUtil.distinctPaths(filteredList)
                scanTask = FileScanner()
                val sdkInt = Build.VERSION.SDK_INT
                // Path batches are sized 100 on SDK levels above 23 and 50 otherwise.
                val partitions = CommonUtil.splitList(scanPaths.toList(), if (sdkInt > 23) 100 else 50)

                for (i in partitions.indices) {
                    if (isStopped) {
                        // a cancelled scan reports no result
                        return@launch
                    }

                    // A fresh latch is made for each batch. The await below blocks this worker
                    // until that latch, handed to FileScanCallback, reaches zero, so batches run
                    // one at a time.
                    val latch = CountDownLatch(1)
                    scanTask?.apply {
                        setScanPath(partitions[i].toTypedArray())
                        setScanParams(
                            arrayOf("log", "txt", "db"),
                            null,
                            1,
                            -1,
                            true
                        )
                        // The shared scanList is handed to the callback together with this batch's
                        // latch.
                        startScan(FileScanCallback(callback, scanList, latch))
                    }

                    latch.await()
                }

                if (isStopped) return@launch
                val result = CategoryResult(ScanItemType.OTHER_GARBAGE, scanList)
                result.totalSize = CommonUtil.totalSize(scanList)
                // size and totalSize both get the summed size of scanList.
                result.size = result.totalSize
                callback.onCategory(result)

            } else {
                // With no app paths left to scan, the category is built from scanList as filled by
                // the media query.
                val result = CategoryResult(ScanItemType.OTHER_GARBAGE, scanList)
                result.totalSize = CommonUtil.totalSize(scanList)
                result.size = result.totalSize
                callback.onCategory(result)
            }

        }
    }
}

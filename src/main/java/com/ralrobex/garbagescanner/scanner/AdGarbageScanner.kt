/*
 * Finds ad-related leftover files belonging to installed apps and reports them to a callback as
 * one category. startScan reads matching rows from a local database table and filters them. It
 * then scans each remaining path in turn with one shared FileScanner, passing an AdPathCollector
 * as the listener. The reported category is built from cacheGarbageList. Setting isStopped ends
 * the work early, and in that case no category is reported.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import app.scanner.model.CategoryResult
import model.AdItem
import app.scanner.model.ScannedFile
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.CommonUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong
import scancallback.ScanCallback
import database.ScanManager

class AdGarbageScanner {

    /**
     * Synchronized wrapper, so single adds and reads from different threads do not interleave. It
     * is cleared at the start of each non-empty scan and becomes the item list of the reported
     * category.
     */
    @JvmField
    val cacheGarbageList =
        Collections.synchronizedList(mutableListOf<AdItem>())
    var scanTask: FileScanner? = null
    /**
     * Reset by every startScan call; it is checked while filtering, between path scans and before
     * reporting.
     */
    var isStopped = false

    fun startScan(context: Context, callback: ScanCallback) {
        isStopped = false
        callback.onCountdownDone()

        // GlobalScope ties this work to no caller's lifecycle, and startScan returns at once.
        // CommonUtil's scanner executor runs the body.
        GlobalScope.launch(CommonUtil.getScannerExecutor()) {
            val db = ScanManager.databaseHelper(context)
            val rootPath = Environment.getExternalStorageDirectory().absolutePath
            val datas = mutableListOf<ScannedFile>()
            // An exception while querying is swallowed, and the scan continues with whatever rows
            // were read before it.
            try {
                // The LIKE pattern matches any garbagetype containing Ad. SQLite LIKE ignores
                // ASCII case, so values such as "AD" or "Bad" also match.
                val cursor = db.readableDatabase.query(
                    "file_path_info_clean",
                    null,
                    "garbagetype LIKE ?",
                    arrayOf("%Ad%"),
                    null,
                    null,
                    null
                )
                cursor.use {
                    if (null != cursor) {
                        if (cursor.moveToFirst()) {
                            do {
                                val id = cursor.getInt(cursor.getColumnIndex("id"))
                                val packageName = cursor.getString(cursor.getColumnIndex("packageName"))
                                val appName = cursor.getString(cursor.getColumnIndex("appName"))
                                val filePath = cursor.getString(cursor.getColumnIndex("filePath"))

                                val fileInfo =
                                    ScannedFile(id.toLong(), filePath, packageName)
                                fileInfo.name = appName
                                datas.add(fileInfo)
                            } while (cursor.moveToNext())
                        }
                    }
                }
            } catch (e: Exception) {
            }
            db.readableDatabase.close()
            val adCacheGarbageList = ArrayList<ScannedFile>()
            for (i in datas) {

                if (CommonUtil.isPackageInstalled(context, i.packageName)) {
                    // Duplicates are judged by ScannedFile's equality, so a repeated row is added
                    // only once.
                    if (!adCacheGarbageList.contains(i)) {
                        // A row whose path equals the external storage root is skipped, so the
                        // whole storage is never scanned as one entry.
                        if (TextUtils.equals(
                                rootPath,
                                i.filePath
                            )
                        ) {
                            continue
                        }
                        if (isStopped) {
                            break
                        }
                        adCacheGarbageList.add(i)
                    }
                }
            }
            // Returning here means a stopped or cancelled scan calls onCategory not at all.
            if (isStopped || !coroutineContext.isActive) {

                return@launch
            }

            if (adCacheGarbageList.isNotEmpty()) {
                cacheGarbageList.clear()
                scanTask = FileScanner()
                val sdcardPathLists = ArrayList<String>()
                val currentTotalSize = AtomicLong()
                for (i in adCacheGarbageList) {
                    if (isStopped) {
                        break
                    }
                    // Scan one path at a time; the listener releases the latch when it finishes
                    val latch = CountDownLatch(1)
                    scanTask?.setScanPath(arrayOf(i.filePath))
                    scanTask?.setScanParams(null, null, 1, -1, true)
                    // sdcardPathLists and currentTotalSize are the same objects for every path, so
                    // they accumulate across the whole loop.
                    scanTask?.startScan(
                        AdPathCollector(sdcardPathLists,currentTotalSize,i,context,this@AdGarbageScanner,callback,latch)
                    )
                    // Blocks this thread until the listener counts down, so the shared scanTask
                    // never starts a new path while one is running.
                    latch.await()
                }



                if (isStopped || !coroutineContext.isActive) {
                    return@launch
                }
                val categoryResult = CategoryResult(
                    ScanItemType.AD_GARBAGE, cacheGarbageList
                )
                // totalSize is summed from cacheGarbageList, and size is set to the same value.
                categoryResult.totalSize = CommonUtil.totalSize((cacheGarbageList))
                categoryResult.size = categoryResult.totalSize

                callback.onCategory(categoryResult)
            } else {


                // An empty category is still reported, so a scan that runs to the end always
                // produces exactly one onCategory call.
                callback.onCategory(
                    CategoryResult(
                        ScanItemType.AD_GARBAGE,
                        emptyList()
                    )
                )
            }

        }

    }


}

package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import app.scanner.model.CategoryResult
import scanmodel.GarbageItem
import app.scanner.model.ScannedFile
import com.ralrobex.garbagescanner.GarbageScannerManager.AppInfoLoader
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.CommonUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong
import callback.ScanCallback
import database.ScanManager

class AdGarbageScanner {

    val cacheGarbageList =
        Collections.synchronizedList(mutableListOf<GarbageItem>())
    var fileScanner: FileScanner? = null
    var mCanceled = false

    /**
     * Runs on the scanner executor and reports one AD_GARBAGE result to the callback, unless
     * cancelled first, in which case nothing is reported.
     */
    fun startScan(context: Context, callback: ScanCallback) {
        // Reset so a cancel from an earlier run does not stop this one.
        mCanceled = false
        (callback as AppInfoLoader).begin()

        GlobalScope.launch((CommonUtil.scannerExecutor)) {
            val db = ScanManager.databaseHelper(context)
            val rootPath = Environment.getExternalStorageDirectory().absolutePath
            val datas = mutableListOf<ScannedFile>()
            try {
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

                // Only rows whose package is still installed are kept.
                if (CommonUtil.isPackageInstalled(context, i.packageName)) {
                    if (!adCacheGarbageList.contains(i)) {
                        // An entry pointing at the storage root itself is skipped, so the whole
                        // storage is never scanned as ad garbage.
                        if (TextUtils.equals(
                                rootPath,
                                i.filePath
                            )
                        ) {
                            continue
                        }
                        if (mCanceled) {
                            break
                        }
                        adCacheGarbageList.add(i)
                    }
                }
            }
            // A cancelled run returns here without calling onCategoryResult.
            if (mCanceled || !coroutineContext.isActive) {

                return@launch
            }

            if (adCacheGarbageList.isNotEmpty()) {
                // Cleared so only this run's findings are counted and reported below.
                cacheGarbageList.clear()
                fileScanner = FileScanner()
                val sdcardPathLists = ArrayList<String>()
                val currentTotalSize = AtomicLong()
                for (i in adCacheGarbageList) {
                    if (mCanceled) {
                        break
                    }
                    // Scan one path at a time; the listener releases the latch when it finishes
                    val latch = CountDownLatch(1)
                    fileScanner?.setScanPath(arrayOf(i.filePath))
                    fileScanner?.setScanParams(null, null, 1, -1, true)
                    fileScanner?.startScan(
                        DialogDismissListener(sdcardPathLists,currentTotalSize,i,context,this@AdGarbageScanner,callback,latch)
                    )
                    // Blocks this thread until the listener counts down, so the shared fileScanner
                    // never starts a new path while one is running.
                    latch.await()
                }



                val categoryResult = CategoryResult(
                    ScanItemType.AD_GARBAGE, cacheGarbageList
                )
                categoryResult.totalSize = CommonUtil.totalSize((cacheGarbageList))
                // size is set to the same byte total as totalSize.
                categoryResult.size = categoryResult.totalSize

                callback.onCategoryResult(categoryResult)
            } else {


                // An empty result is still reported so the callback hears back when nothing
                // qualifies.
                callback.onCategoryResult(
                    CategoryResult(
                        ScanItemType.AD_GARBAGE,
                        emptyList()
                    )
                )
            }

        }

    }


}

package com.talvotro.hercules.junk

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ralrobex.garbagescanner.model.ScanItemType
import com.talvotro.hercules.utils.PrefsHolder
import app.scanner.model.ApkFileInfo
import app.scanner.model.AppCacheItem
import app.scanner.model.CategoryResult
import model.FileScanInfo
import model.MultiPathScanInfo
import app.scanner.model.PathScanInfo
import app.scanner.model.ScannedFile
import storage.Bootstrap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Starts the clean on an IO thread of the given scope (the view model's) (the entry point for Java callers).
 */
fun JunkViewModel.startClean(scope: CoroutineScope, context: Context, totalSize: Long) =
    scope.launch(Dispatchers.IO) { cleanAllSelected(context, totalSize) }

/**
 * Uses postValue throughout, so it can run off the main thread. It blocks its thread for 500 ms at
 * the end.
 */
suspend fun JunkViewModel.cleanAllSelected(context: Context, totalSize: Long) {
    remainingSize.postValue(this.totalSize.value)

    val junkItems = this.junkItems.value
    if (junkItems != null) {
        var remaining = totalSize
        junkItems.forEach { item: CategoryResult ->
            if (item.selected) {
                if (item.type == ScanItemType.CACHE_GARBAGE || item.type == ScanItemType.AD_GARBAGE)
                    PrefsHolder.accessor.putLong(
                        "key_pre_scan_time",
                        System.currentTimeMillis()
                    )
            }
            // Iterates over a copy, so changes to children during deletion don't disturb the loop.
            val groups = CopyOnWriteArrayList(item.items)
            groups.forEach {
                // Child selection is checked on its own, whether or not the category is selected.
                if (it.selected) {
                    when (it) {
                        is MultiPathScanInfo -> {
                            val scanFileInfos = CopyOnWriteArrayList(it.paths)
                            scanFileInfos.forEach { path ->
                                Bootstrap.delete(context, path)
                            }
                        }

                        is ApkFileInfo -> {
                            Bootstrap.delete(context,it.filePath)
                        }

                        is AppCacheItem -> {
                            // App cache entries are not deleted here.
                        }

                        is ScannedFile -> {
                            Bootstrap.delete(context,it.path)
                        }
                        is PathScanInfo -> {
                            Bootstrap.delete(context,it.path)
                        }
                        is FileScanInfo -> {
                            Bootstrap.delete(context,it.path)
                        }
                    }
                }
            }

            // Posted for every category, from the totalSize argument minus every category so far.
            // For example, 500 minus a 200-byte category gives 300.
            remaining -= item.totalSize
            remainingSize.postValue(remaining)
        }

        SystemClock.sleep(500)
    }
    // Tells the screen that cleaning is over, so it can open the result page.
    isCleaning.postValue(true)
}

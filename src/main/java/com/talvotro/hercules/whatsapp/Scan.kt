/*
 * Scans WhatsApp cache and media folders off the main thread, sorts the found files into image,
 * video and other buckets, and builds the FileGroup list for the clean screen. Cache files form
 * one group (id 0) whose child items, types 3 to 5, each hold a file list. Media files form up to
 * three groups (ids 1 to 3) whose children come from toCleanItems with types 0 to 2. Results are
 * published together on the main thread after a five-second minimum.
 */
package com.talvotro.hercules.whatsapp

import android.text.TextUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Starts the scan on an IO thread of the given scope (the view model's) (the entry point for Java callers).
 */
fun CleanViewModel.startScan(scope: CoroutineScope) = scope.launch(Dispatchers.IO) { scan() }

/**
 * Coroutine task to scan files. A 5-second timer begins here.
 */
suspend fun CleanViewModel.scan() {
    val startTime = System.currentTimeMillis()

    val scanner = WhatsAppMediaScanner.InstanceHolder.instance

    // scan cache files first
    val cachePath = WhatsAppMediaScanner.CACHE_PATH
    // An empty cache path skips scanning and hands null to categorize.
    val cacheFiles = if (TextUtils.isEmpty(cachePath)) null else scanner.scanFiles(File(cachePath))
    val cacheCategorizeResult = CleanViewModel.categorize(this, cacheFiles)

    val cacheChildren = ArrayList<CleanItem>()
    // A bucket with zero bytes gets no item, so the cache group lists only the kinds it found.
    if (cacheCategorizeResult.imageSize > 0) {
        val item = CleanItem(
            3, cacheCategorizeResult.imageSize,
            null, null, cacheCategorizeResult.images)
        cacheChildren.add(item)
    }
    if (cacheCategorizeResult.videoSize > 0) {
        val item = CleanItem(
            4, cacheCategorizeResult.videoSize,
            null, null, cacheCategorizeResult.videos)
        cacheChildren.add(item)
    }
    if (cacheCategorizeResult.otherSize > 0) {
        val item = CleanItem(
            5, cacheCategorizeResult.otherSize,
            null, null, cacheCategorizeResult.others)
        cacheChildren.add(item)
    }

    val parentList = ArrayList<FileGroup>()
    // With no cache bytes the cache group is left out, so the media groups start the list.
    if (cacheCategorizeResult.totalSize > 0) {
        val cacheParent = FileGroup(
            0, cacheCategorizeResult.totalSize, cacheChildren)
        parentList.add(cacheParent)
    }

    // scan media files secondly
    val mediaFiles = ArrayList<WhatsAppFileInfo>()
    // Files from all media paths are merged before one categorize call; a null scan result adds
    // nothing.
    for (path in scanner.mediaPaths) {
        val mediaFileList = if (TextUtils.isEmpty(path))
            null
        else
            scanner.scanFiles(File(path))
        if (mediaFileList != null) {
            mediaFiles.addAll(mediaFileList)
        }
    }
    val mediaCategorizeResult = CleanViewModel.categorize(this, mediaFiles)

    if (mediaCategorizeResult.imageSize > 0) {
        val images = CleanViewModel.toCleanItems(this, mediaCategorizeResult.images, 0)
        parentList.add(FileGroup(1, mediaCategorizeResult.imageSize, images))
    }
    if (mediaCategorizeResult.videoSize > 0) {
        val videos = CleanViewModel.toCleanItems(this, mediaCategorizeResult.videos, 1)
        parentList.add(FileGroup(2, mediaCategorizeResult.videoSize, videos))
    }
    if (mediaCategorizeResult.otherSize > 0) {
        val others = CleanViewModel.toCleanItems(this, mediaCategorizeResult.others, 2)
        parentList.add(FileGroup(3, mediaCategorizeResult.otherSize, others))
    }

    // ensure the task at least spends 5 seconds
    val endTime = System.currentTimeMillis()
    val milliseconds = endTime - startTime
    // A scan taking 1200 ms waits 3800 ms; one taking 6000 ms gives a negative value and no wait.
    val delay = 5000 - milliseconds
    if (delay > 0) {
        delay(delay)
    }

    // update data variables on the main thread
    withContext(Dispatchers.Main) {
        totalSize = cacheCategorizeResult.totalSize + mediaCategorizeResult.totalSize
        // selectedBytes starts equal to the full total of both scans.
        selectedBytes.value = totalSize
        groups.value = parentList
    }
}

/*
 * Scans the Android folder under the app's storage path through the provider, then counts this
 * task down on the shared counter.
 */
package com.talvotro.hercules.files.core.control

import com.simplemobiletools.commons.extensions.getStoragePath
import logging.Logger
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

suspend fun scanAndroidPath(fileDataProvider: FileDataProvider, atomicInteger: AtomicInteger?) {
    val androidFolderStr = "${fileDataProvider.app!!.getStoragePath()}/Android"
    Logger.log("scanAndroidPath:$androidFolderStr")
    val androidFolderFile = File(androidFolderStr)
    if (androidFolderFile.exists() && androidFolderFile.isDirectory) {
        Logger.log("scanAndroidPath:$androidFolderStr")
        fileDataProvider.scanDirectory(androidFolderFile, atomicInteger)
    }
    // The decrement runs whether or not the folder exists, so a missing folder still counts as one
    // finished step; a null counter is allowed and skipped.
    if (atomicInteger != null) {
        val decrementAndGet = atomicInteger.decrementAndGet()
        Logger.log("scanAndroidPath atomicInteger decrement:%s", decrementAndGet)
    }
}

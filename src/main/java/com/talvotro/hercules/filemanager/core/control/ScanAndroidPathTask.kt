/*
 * Scans class_() plus /Android via the provider when that directory exists, then decrements the
 * optional shared counter.
 */
package com.talvotro.hercules.filemanager.core.control

import com.simplemobiletools.commons.extensions.class_
import logging.Logger
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

internal fun scanAndroidPathTask(provider: FileDataProvider, atomicInteger: AtomicInteger?) {
    val androidPath = provider.app!!.class_() + "/Android"
    Logger.log("scanAndroidPath:$androidPath")
    val file = File(androidPath)
    // Missing paths and plain files are skipped silently.
    if (file.exists() && file.isDirectory) {
        Logger.log("scanAndroidPath:$androidPath")
        provider.scanDirectory(file, atomicInteger)
    }

    // Runs even when the scan was skipped, so each call lowers the counter by one.
    if (atomicInteger != null) {
        val decrementAndGet = atomicInteger.decrementAndGet()
        Logger.log("scanAndroidPath atomicInteger decrement:%s" ,decrementAndGet)
    }
}

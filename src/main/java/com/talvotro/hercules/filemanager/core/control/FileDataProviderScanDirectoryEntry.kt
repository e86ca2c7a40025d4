/*
 * Runs scanDirectory on one root, then decrements the optional shared counter and logs its new
 * value; with a null counter only the scan runs.
 */
package com.talvotro.hercules.filemanager.core.control

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import logging.Logger

internal fun FileDataProvider.scanDirectoryEntry(
        root: File,
        scanDirInteger: AtomicInteger?
    ) {
        scanDirectory(root, scanDirInteger)
        scanDirInteger?.apply {
            Logger.log("scanDirectory scanDirInteger decrement:%s",decrementAndGet())
        }
    }

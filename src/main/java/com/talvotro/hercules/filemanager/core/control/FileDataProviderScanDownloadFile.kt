/*
 * Scans the Download folder under internal storage without a counter, and does nothing when that
 * folder is missing.
 */
package com.talvotro.hercules.filemanager.core.control

import com.simplemobiletools.commons.extensions.internalStoragePath
import logging.Logger
import java.io.File

internal fun FileDataProvider.scanDownloadFile() {
        val path = "${app!!.internalStoragePath}/Download"
        val downloadDir = File(path)
        if (downloadDir.exists()) {
            Logger.log("scanDownloadFile")
            scanDirectory(downloadDir, null)
        }
    }

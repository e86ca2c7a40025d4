/*
 * Builds the Download folder path under the app's internal storage path and, only if that folder
 * exists, passes it to the provider's directory scan with no counter.
 */
package com.talvotro.hercules.files.core.control

import com.simplemobiletools.commons.extensions.internalStoragePath
import java.io.File
import logging.Logger

internal class ScanDownloadFileAction(private val provider: FileDataProvider) {
    operator fun invoke() {
        val downloadPath = provider.app!!.internalStoragePath + "/Download"

        val downFile = File(downloadPath)
        if (downFile.exists()) {
            Logger.log("scanDownloadFile")
            provider.scanDirectory(downFile, null)
        }
    }
}

/*
 * Refreshes the provider's latest media id. Then, unless the Android directory was scanned
 * recently, it stores the current time and queues a background scan; otherwise it only logs.
 */
package com.talvotro.hercules.filemanager.core.control

import app.pending.MultiProcessPreferences2
import com.talvotro.hercules.utils.PrefsHolder
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import logging.Logger

internal class FileDataProviderCheckLastMediaChanged1(private val provider: FileDataProvider) :
    () -> Unit {
    override fun invoke() {
        provider.setupLatestMediaId()
        val libraryAppStore = PrefsHolder.libraryAppStore
        val currentTimeMillis = System.currentTimeMillis()
        if (!provider.isAndroidDirScannedRecently()) {
            val editor = (libraryAppStore as MultiProcessPreferences2).Editor()
            // The timestamp is saved before the background scan is queued, so it is kept even if
            // that scan later throws.
            editor.putLong("last_scan_android_dir_organize", currentTimeMillis)
            editor.apply()
            ensureBackgroundThread(FileDataProviderCheckLastMediaChanged1_1(provider))
        } else {
            Logger.debug("not scan android dir")
        }
    }
}

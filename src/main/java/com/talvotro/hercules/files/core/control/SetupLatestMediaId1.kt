/*
 * Runs as a no-argument function that reloads directories only when needed. It first checks for
 * all-files access. It then compares two values from final_ and const_ against two longs stored in
 * shared preferences, and calls loadDirectories only if either differs.
 */
package com.talvotro.hercules.files.core.control

import com.talvotro.hercules.files.core.extensions.loadDirectories
import com.talvotro.hercules.utils.PrefsHolder
import com.talvotro.hercules.utils.StoragePermissionUtils
import com.simplemobiletools.commons.extensions.const_
import com.simplemobiletools.commons.extensions.final_
import logging.Logger
import app.pending.MultiProcessPreferences2

internal class SetupLatestMediaId1(
    private val dataProvider: FileDataProvider
) :
    () -> Unit {
    override fun invoke() {
        loadLatestMedia()
    }

    fun loadLatestMedia() {
        if (StoragePermissionUtils.hasAllFilesAccess(dataProvider.getApp())) {
            // Both values are stored on the provider before the comparison, so they change even
            // when no reload follows.
            dataProvider.lastPhotoScanTime = final_(dataProvider.getApp());
            dataProvider.lastAudioScanTime = const_(dataProvider.getApp())

            // The cast throws ClassCastException if the holder is any other preferences type.
            val node = PrefsHolder.libraryAppStore as MultiProcessPreferences2
            // A missing key reads as -1, so it matches only if the value from final_ is also -1.
            val lastMediaId_ = node.getLong("last_media_id", -1);
            val lastMediaDateId_ = node.getLong("last_media_date_id", -1);
            Logger.log("lastMediaId:" + lastMediaId_ + " lastMediaDateId:" + lastMediaDateId_)

            // The reload is skipped only when both pairs are equal.
            if (dataProvider.lastPhotoScanTime == lastMediaId_ &&
                dataProvider.lastAudioScanTime == lastMediaDateId_
            ) {
                // latest media ids unchanged since they were stored
                Logger.log("not load sdcard data")

            } else {
                Logger.log("loadSDcardData")
                try {
                    // The time is stamped before loading starts, so it is kept even when loading
                    // throws.
                    dataProvider.lastVideoScanTime = System.currentTimeMillis()
                    loadDirectories(dataProvider.getApp(), getDirectories1(dataProvider))
                } catch (e: Exception) {
                    // Any exception from building or loading the directories is printed and
                    // swallowed, so invoke returns normally.
                    e.printStackTrace()
                }
            }
        }
    }

}

/*
 * Runs as a no-argument callback that decides whether the FileDataProvider should reload its
 * directories. When the permission is granted, it refreshes two provider fields from the context.
 * It then compares them with two ids stored in PrefsHolder.libraryAppStore. Only when either one
 * differs does it record the time and call loadDirectories with a FileDataProviderGetDirectories1
 * wrapping the same provider.
 */
package com.talvotro.hercules.filemanager.core.control

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.talvotro.hercules.MApp
import com.talvotro.hercules.filemanager.core.extensions.loadDirectories
import com.talvotro.hercules.utils.PrefsHolder
import com.simplemobiletools.commons.extensions.const_
import com.simplemobiletools.commons.extensions.final_
import com.simplemobiletools.commons.extensions.native_
import logging.Logger
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FileDataProviderSetupLatestMediaId1 constructor(private val provider: FileDataProvider) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val context = provider.app
        // Without the permission, both fields keep their earlier values, so the check below
        // compares whatever was last set on the provider.
        if (ContextCompat.checkSelfPermission(context, native_(context, 1)) == PackageManager.PERMISSION_GRANTED) {
            provider.lastScanStart = final_(context)
            provider.lastLoadTime = const_(context)
        }

        // A missing key yields -1, so the first run reloads unless both provider fields also hold
        // -1.
        val lastMediaId = PrefsHolder.libraryAppStore.getLong("last_media_id", -1L)
        val lastMediaDateId =
            PrefsHolder.libraryAppStore.getLong("last_media_date_id", -1L)

        Logger.debug("lastMediaId:" + lastMediaId + " lastMediaDateId:" + lastMediaDateId)

        // Nothing changed since the stored media ids, so the directories are not reloaded.
        if (provider.lastScanStart == lastMediaId
            && provider.lastLoadTime == lastMediaDateId
        ) {
            Logger.debug("not load sdcard data")
            return
        }

        Logger.debug("loadSDcardData")

        try {
            // This is set before loading, so it stays updated even when loadDirectories throws and
            // the exception is only printed.
            provider.lastUpdateTime = System.currentTimeMillis()
            loadDirectories(
                context,
                FileDataProviderGetDirectories1(provider)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

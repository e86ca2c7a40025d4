/*
 * Deletes the activity's selected duplicate files: for each selected item it removes the
 * MediaStore entry and the file on disk, then drops the item from the adapter list. Afterwards it
 * rescans the collected paths and reloads duplicate media. Its UI steps (page ad, closing the
 * progress dialog) are posted to the main thread, because deleteFiles runs it off that thread.
 */
package com.talvotro.hercules.files.ui

import ads4.PageAdManager
import android.media.MediaScannerConnection
import com.talvotro.hercules.MApp
import com.talvotro.hercules.files.core.extensions.deleteFromMediaStore
import java.io.File

internal class DeleteFilesAction(private val activity: FileManagerDuplicatePreActivity) : Function0<Unit> {
    override fun invoke() {
        val paths = ArrayList<String>()
        activity.selectedItems.forEach { item ->
            val itemSize = item.item.size
            val filePath = item.item.path
            paths.add(filePath)
            activity.applicationContext?.deleteFromMediaStore(item.item.path)
            val file = File(item.item.path)
            if (file.exists()) file.delete()
            @Suppress("UNCHECKED_CAST")
            (activity.adapter.items as ArrayList<Any>).remove(item)
        }
        MediaScannerConnection.scanFile(MApp.instance, paths.toTypedArray(), null, null)
        activity.fileDataProvider.loadDuplicateMedia()
        activity.runOnUiThread {
            PageAdManager.showPageAd(activity, "file_delete_finish_standalone", null)
            // Closes the dialog that deleteFiles stored in deleteCallback.
            activity.deleteCallback?.dismiss()
        }
    }
}

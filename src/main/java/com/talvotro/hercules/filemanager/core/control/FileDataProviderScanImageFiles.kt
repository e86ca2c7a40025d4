/*
 * Follows the same steps as the audio scan, but for the shared image media table. Each row with a
 * path and a non-zero size becomes a Medium with type code 1 and is logged, and the batch goes to
 * saveMedia before the DAO's type-1 rows are posted on images. Unlike the audio scan, it passes
 * the resolved modified time in two constructor slots. It also closes the cursor in a finally
 * block around the row loop.
 */
package com.talvotro.hercules.filemanager.core.control

import android.provider.MediaStore
import com.talvotro.hercules.filemanager.core.extensions.mediumDao
import com.talvotro.hercules.filemanager.core.models.Medium
import logging.Logger
import java.io.File

internal fun FileDataProvider.scanImageFiles() {
    val cr = app!!.contentResolver
    var c =
        cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
    val t1 = System.currentTimeMillis()

    c?.apply {
        val idIndex = getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
        val mimeTypeIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
        val pathIndex = getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        val sizeIndex: Int = getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
        val dateModifiedIndex =
            getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
        val displayNameIndex =
            getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
        val titleIndex =
            getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
        val lst = ArrayList<Medium>()
        // The finally block closes the cursor even when a row read throws partway through the
        // loop.
        try {
        while (c!!.moveToNext()) {
            val filePath = getString(pathIndex) ?: continue
            val mimeType = getString(mimeTypeIndex)
            val displayName = getString(displayNameIndex)
            val title = getString(titleIndex)
            val id = c.getInt(idIndex)
            val fileSize = c.getLong(sizeIndex)
            // Seconds become milliseconds: a stored 1,600,000,000 becomes 1,600,000,000,000, the
            // same unit File.lastModified returns.
            var dateModified = c.getLong(dateModifiedIndex) * 1000L
            // A date at or below this threshold is treated as invalid; use the file's last modified time instead
            if (dateModified <= 315504000000L) {
                try {
                    dateModified = File(filePath).lastModified()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Everything before the last slash; a path without a slash gives an empty root.
            val rootPath = filePath.substring(
                0,
                maxOf(0, filePath.lastIndexOf("/"))
            )
            // Zero-length rows are dropped only here, after the date fallback, so they never reach
            // lst or saveMedia.
            if (fileSize == 0L) {
                Logger.log("path:$filePath size == 0")
                continue
            }

            val file = Medium(
                null,
                title,
                filePath,
                rootPath,
                dateModified,
                dateModified,
                fileSize,
                1,
                0,
                false,
                0L,
                ""
            )
            // Logs once per kept row, so a large image library produces one log line per image.
            Logger.log("scanFile $file $mimeType")
            lst.add(file)
        }
        } finally {
            close()
        }
        saveMedia(lst)
        val t2 = (System.currentTimeMillis() - t1) / 1000
        Logger.log("scanImageFiles finish:${t2}s")
        // postValue hands the list to observers on the main thread later, so this scan can run on
        // a worker thread. The posted list comes from the DAO after saveMedia, not from lst.
        images.postValue(app!!.mediumDao().getByType(1))
    }
}

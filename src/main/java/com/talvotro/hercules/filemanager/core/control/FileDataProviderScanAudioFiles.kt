/*
 * Reads every row of the shared audio media table through the content resolver. Each row that has
 * a path and a non-zero size becomes a Medium tagged with type code 8, and the whole batch goes to
 * saveMedia. Afterward the DAO's type-8 rows, not the local list, are posted on audios.
 */
package com.talvotro.hercules.filemanager.core.control

import android.provider.MediaStore
import com.talvotro.hercules.filemanager.core.extensions.mediumDao
import com.talvotro.hercules.filemanager.core.models.Medium
import logging.Logger
import java.io.File

internal fun FileDataProvider.scanAudioFiles() {
    val cr = app!!.contentResolver
    var c =
        cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
    val t1 = System.currentTimeMillis()

    // use closes the cursor even if a column lookup or row read throws; a null cursor from the
    // query skips the whole scan, including saveMedia and the post.
    c?.use { it.apply {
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
        while (c!!.moveToNext()) {
            val filePath = getString(pathIndex) ?: continue
            val mimeType = getString(mimeTypeIndex)
            val displayName = getString(displayNameIndex)
            val title = getString(titleIndex)
            val id = c.getInt(idIndex)
            val fileSize = c.getLong(sizeIndex)
            // DATE_MODIFIED is in seconds, so a stored 1,600,000,000 becomes 1,600,000,000,000
            // milliseconds here.
            var dateModified = c.getLong(dateModifiedIndex) * 1000L
            // A date at or below this threshold is treated as invalid; use the file's last modified time instead
            if (dateModified <= 315504000000L) {
                try {
                    // lastModified returns 0 when the file cannot be read, so the value can still
                    // end up at or below the threshold.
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
            // The size check runs after the date fallback and root split, so a zero-length row
            // still costs a file lookup before it is logged and dropped.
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
                0L,
                fileSize,
                8,
                0,
                false,
                0L,
                ""
            )
            lst.add(file)
        }
        close()
        saveMedia(lst)
        // Integer division truncates, so a scan that takes 1999 ms logs as 1s.
        val t2 = (System.currentTimeMillis() - t1) / 1000
        Logger.log("scanAudioFiles finish:${t2}s")
        audios.postValue(app!!.mediumDao().getByType(8))
    } }
}

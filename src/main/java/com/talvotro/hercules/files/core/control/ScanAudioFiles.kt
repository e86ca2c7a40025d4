/*
 * Reads every audio row from the external MediaStore, turns rows with a nonzero size and an
 * existing file into Medium records, and saves them through the provider. It then reloads recent
 * media from the database with getRecentMedia(8) and posts that list to the provider's audios, so
 * observers get the stored records rather than the raw scan.
 */
package com.talvotro.hercules.files.core.control

import android.net.Uri
import android.provider.MediaStore.Audio
import com.talvotro.hercules.files.core.extensions.getDatabase
import com.talvotro.hercules.files.core.models.Medium
import logging.Logger
import java.io.File
import java.util.ArrayList

suspend fun scanAudioFiles(fileDataProvider: FileDataProvider) {
    val uri: Uri = Audio.Media.EXTERNAL_CONTENT_URI
    // A null projection asks for all columns; if the query returns a null cursor, the apply block
    // is skipped and nothing is saved or posted.
    val cursor = fileDataProvider.app!!.contentResolver.query(uri, null, null, null, null)

    val startTime = System.currentTimeMillis()
    cursor?.apply {
        // getColumnIndexOrThrow throws on a missing column, and these lookups sit outside the
        // per-row try, so such a failure ends the whole scan.
        val fileIdColumn = getColumnIndexOrThrow(Audio.Media._ID)
        val mimeTypeColumn =
            getColumnIndexOrThrow(Audio.Media.MIME_TYPE)
        val filePathColumn =
            getColumnIndexOrThrow(Audio.Media.DATA)
        val sizeColumn =
            getColumnIndexOrThrow(Audio.Media.SIZE)
        val modifiledColumn =
            getColumnIndexOrThrow(Audio.Media.DATE_MODIFIED)
        val fileNameCloumn =
            getColumnIndexOrThrow(Audio.Media.DISPLAY_NAME)
        val fileTitleColumn =
            getColumnIndexOrThrow(Audio.Media.TITLE)
        val mediaList = ArrayList<Medium>()
        while (moveToNext()) {
            // Each row has its own try, so one bad row is logged and skipped while the remaining
            // rows are still read.
            try {
                val path = getString(filePathColumn)
                val mimeType = getString(mimeTypeColumn)
                val name = getString(fileNameCloumn)
                val title = getString(fileTitleColumn)
                val fileId = getInt(fileIdColumn)
                val size = getLong(sizeColumn)
                val modifiedDate = getLong(modifiledColumn)
                // Fall back to the file's own timestamp when the stored date is too small
                val date = if (modifiedDate > 315504000000L) {
                    modifiedDate
                } else {
                    try {
                        File(path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        modifiedDate
                    }
                }
                var dateStr: String? = path
                // Keeps the parent directory of the path, e.g. /sdcard/Music/a.mp3 gives
                // /sdcard/Music; a path without a slash makes substring throw and the catch below
                // skips that row.
                dateStr = dateStr!!.substring(0, dateStr.lastIndexOf("/"))
                val file = File(path)
                // Zero-size rows and files no longer on disk are logged and left out of the list.
                if (size != 0L && file.exists()) {
                    mediaList.add(
                        Medium(
                            null,
                            title,
                            path,
                            dateStr,
                            date,
                            0L,
                            size,
                            8,
                            0,
                            false,
                            0L,
                            ""
                        )
                    )
                } else {
                    Logger.log("path:$path size == 0")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        close()
        fileDataProvider.saveMediaList(mediaList)
        val endTime = System.currentTimeMillis()
        val waitTime = endTime - startTime
        // Integer division reports whole seconds, e.g. 1500 ms is logged as 1s.
        Logger.log("scanAudioFiles finish:${waitTime / 1000}s")
        val audios =
            fileDataProvider.app!!.getDatabase().getRecentMedia(8)
        fileDataProvider.audios.postValue(audios)
    }
}

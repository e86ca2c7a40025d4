/*
 * Reads every row of the external video collection and turns each existing, non-empty file into a
 * Medium with type 2. Unlike the all-files scan, rows are gathered into a list and saved in a
 * single call after the cursor closes. The type 2 media are then read back from the database,
 * posted to the provider's videos holder and passed to formatMediaSize. Bad rows are caught and
 * skipped one at a time; with a null cursor nothing is saved or posted.
 */
package com.talvotro.hercules.files.core.control

import android.provider.MediaStore
import com.talvotro.hercules.files.core.extensions.mediaDatabase
import com.talvotro.hercules.files.core.models.Medium
import java.io.File
import java.util.ArrayList
import logging.Logger

internal class ScanVideoFilesAction(private val provider: FileDataProvider) {
    suspend fun invokeSuspend() {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        // A null projection and the null selection below return every column of every row in the
        // collection.
        val columns = null

        val selection = null
        val selectionArgs = null
        val cursor =
            provider.app.contentResolver.query(uri, columns, selection, selectionArgs, null)
        // Taken after the query but before the batch save, so the logged seconds cover reading and
        // saving, not querying.
        val startTime = System.currentTimeMillis()
        if (cursor != null) {
            val columnIndexOrThrowId = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val columnIndexOrThrowMimeType =
                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
            val columnIndexOrThrowData =
                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val columnIndexOrThrowSize =
                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val columnIndexOrThrowDateModified =
                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
            val columnIndexOrThrowDisplayName =
                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val columnIndexOrThrowTitle =
                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
            // Filled in cursor order and written in one saveMediaList call, so nothing from this
            // scan reaches storage until every row has been read.
            val mediumList = ArrayList<Medium>()
            while (cursor.moveToNext()) {
                try {
                    val path = cursor.getString(columnIndexOrThrowData)
                    val mime = cursor.getString(columnIndexOrThrowMimeType)
                    val name = cursor.getString(columnIndexOrThrowDisplayName)
                    val title = cursor.getString(columnIndexOrThrowTitle)
                    val id = cursor.getInt(columnIndexOrThrowId)
                    val size = cursor.getLong(columnIndexOrThrowSize)
                    var modified = cursor.getLong(columnIndexOrThrowDateModified)

                    if (modified <= 315504000000L) { // date modified is seconds, not miliseconds
                        try {
                            modified = File(path).lastModified()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    // A null path or one without a slash throws here, and the catch below skips
                    // just that row.
                    val dirEndIndex = path.lastIndexOf("/")
                    val parentPath = path.substring(0, dirEndIndex)
                    // Fixed rather than derived from the path, so it matches the type 2 read back
                    // after saving.
                    val fType = 2
                    var folderName = ""
                    val file = File(path)
                    if (size != 0L && file.exists()) {
                        val medium = Medium(
                            id = null,
                            name = title,
                            path = path,
                            parentPath = parentPath,
                            modified = modified,
                            taken = modified,
                            size = size,
                            type = fType,
                            videoDuration = 0,
                            isFavorite = false,
                            deletedTS = 0,
                            mediumMd5 = folderName
                        )

                        Logger.log("scanFile $medium $mime")
                        mediumList.add(medium)
                    } else {
                        Logger.log("path:$path size == 0")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            cursor.close()
            // Saving before reading the database back lets the posted list include rows from this
            // scan.
            provider.saveMediaList(mediumList)
            val diff = (System.currentTimeMillis() - startTime) / 1000

            val msg = "scanVideoFiles finish:" + diff + "s"
            Logger.log(msg)
            // The same list is posted and then handed to formatMediaSize, so both see identical
            // contents.
            val videos = provider.app!!.mediaDatabase().getMedia(2)
            provider.videos.postValue(videos)
            provider.formatMediaSize(videos)
        }
    }
}

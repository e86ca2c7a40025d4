/*
 * Queries the external MediaStore files collection for rows whose MIME type starts with one of
 * five prefixes, and turns each usable row into a Medium. Each row has its own try block, so a bad
 * row is logged and skipped without ending the scan. Kept rows are saved one by one, and
 * removeMedium gets their folder right after each save. After the last row it logs the elapsed
 * whole seconds and has the provider reload all data; with a null cursor none of this happens.
 */
package com.talvotro.hercules.files.core.control

import android.provider.MediaStore
import com.talvotro.hercules.files.core.extensions.removeMedium
import com.talvotro.hercules.files.core.models.Medium
import helpers.isAudio
import helpers.isDocument
import helpers.isImage
import helpers.isVideo
import java.io.File
import java.util.ArrayList
import logging.Logger

internal class ScanMediaAllFilesAction(private val provider: FileDataProvider) {
    suspend fun invokeSuspend() {
        val uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        // A null projection asks the resolver for every column, which the getColumnIndexOrThrow
        // lookups below rely on.
        val columns = null

        val selectionArgs = ArrayList<String>()
        selectionArgs.add("image%")
        selectionArgs.add("video%")
        selectionArgs.add("audio%")
        selectionArgs.add("application%")
        selectionArgs.add("text%")
        // The five placeholders are bound in order to the five patterns above, so for example
        // image/png matches image% and a row with no MIME type matches none.
        val selection = MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ? OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ? OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ? OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ? OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ?"
        val cursor = provider.app.contentResolver.query(
            uri,
            columns,
            selection,
            selectionArgs.toTypedArray(),
            null
        )
        // Started after the query returns, so the logged duration covers only reading the rows,
        // not the query itself.
        val startTime = System.currentTimeMillis()
        if (cursor != null) {
            // These lookups throw IllegalArgumentException if a column is absent, and they sit
            // outside the per-row try, so such a failure ends the whole scan.
            val columnIndexOrThrowId = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val columnIndexOrThrowMimeType = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
            val columnIndexOrThrowData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val columnIndexOrThrowSize = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val columnIndexOrThrowDateModified = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
            val columnIndexOrThrowDisplayName = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val columnIndexOrThrowTitle = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
            while (cursor.moveToNext()) {
                try {
                    val path = cursor.getString(columnIndexOrThrowData)
                    val mime = cursor.getString(columnIndexOrThrowMimeType)
                    val name = cursor.getString(columnIndexOrThrowDisplayName)
                    val title = cursor.getString(columnIndexOrThrowTitle)
                    val id = cursor.getInt(columnIndexOrThrowId)
                    val size = cursor.getLong(columnIndexOrThrowSize)
                    var modified = cursor.getLong(columnIndexOrThrowDateModified)

                    // Values at or below this threshold are replaced by the file's own timestamp
                    // in milliseconds; if that call throws, the column value is kept.
                    if (modified <= 315504000000L) {
                        try {
                            modified = File(path).lastModified()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // For /storage/emulated/0/Download/a.pdf this gives
                    // /storage/emulated/0/Download; a path with no slash makes substring throw,
                    // and the catch below drops the row.
                    val dirEndIndex = path.lastIndexOf("/")
                    val parentPath = path.substring(0, dirEndIndex)
                    // Checks run in order and the first match wins, so a path that passes more
                    // than one helper gets the earlier code; anything unmatched becomes 32.
                    val fType =
                        if (path.isImage()) {
                            1
                        } else if (path.isVideo()) {
                            2
                        } else if (path.isAudio()) {
                            8
                        } else if (path.isDocument()) {
                            16
                        } else {
                            32
                        }
                    var folderName = ""
                    val file = File(path)
                    // Rows reporting zero size or pointing at a file no longer on disk are only
                    // logged, never saved.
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
                        provider.saveMedium(medium)
                        // Runs after saveMedium for each kept row, once per row, even when many
                        // rows share the same folder.
                        provider.app!!.removeMedium(parentPath)
                    } else {
                        Logger.log("path:$path size == 0")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            cursor.close()

            // Integer division truncates, so 1999 ms logs as 1s.
            val diff = (System.currentTimeMillis() - startTime) / 1000
            val msg = "scanAllFiles finish:${diff}s"
            Logger.log(msg)
            provider.reloadAllData()
        }
    }
}

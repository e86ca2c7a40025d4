/*
 * Finds every MediaStore file whose MIME type starts with image, video, audio, application or
 * text, and inserts each non-empty one into the file() store as a Medium. For each row it also
 * re-reads the parent folder through MediaFetcher, using flags from config(), and saves the result
 * with storeDirectory. Row data flows from the cursor into a Medium, then into the database, then
 * into a directory rebuild. The cursor is closed in finally, and reloadAllData runs only after the
 * loop ends and only when the query returned a cursor.
 */
package com.talvotro.hercules.filemanager.core.control

import android.provider.MediaStore
import com.talvotro.hercules.filemanager.core.extensions.config
import com.talvotro.hercules.filemanager.core.extensions.createDirectoryFromMedia
import com.talvotro.hercules.filemanager.core.extensions.file
import com.talvotro.hercules.filemanager.core.extensions.getHiddenFolders
import com.talvotro.hercules.filemanager.core.extensions.storeDirectory
import com.talvotro.hercules.filemanager.core.helpers.MediaFetcher
import com.talvotro.hercules.filemanager.core.models.Medium
import com.simplemobiletools.commons.helpers.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2
import logging.Log
import mediatype.isImageFast
import mediatype.isPdfFile
import mediatype.isTextFast
import mediatype.isVideoFast
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class ScanMediaAllFiles(private val dataProvider: FileDataProvider) {

    /**
     * The parent folder is re-read for each row, so a folder holding three matching files is
     * listed and stored three times.
     */
    suspend fun scan() {
        val uri = MediaStore.Files.getContentUri("external")

        // Each pattern fills one ? in order, and a trailing % matches any MIME type with that
        // prefix, so "image/jpeg" matches "image%". A row whose MIME type is null matches none of
        // them.
        val selectionArgs = arrayListOf(
            "image%",
            "video%",
            "audio%",
            "application%",
            "text%"
        )

        // A null projection returns all columns and a null sort order leaves row order to the
        // provider. If the query returns null, the whole apply block is skipped and no reload
        // happens.
        val cursor = dataProvider.app.contentResolver.query(uri, null, MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ? "
                +"OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ? "
                +"OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ? "
                +"OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ? "
                +"OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE ?",
            selectionArgs.toTypedArray(), null)


        val time1 = System.currentTimeMillis()

        cursor?.apply {
            val idIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val mimeIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val pathIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val sizeIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val modIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val displayNameIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val titleIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)

            try {
            while (moveToNext()) {
                // A row without DATA is skipped. TITLE is declared non-null, so a row with a null
                // TITLE throws here and ends the scan.
                val path: String = getString(pathIndex) ?: continue
                val mimetype = getString(mimeIndex)
                val displayName = getString(displayNameIndex)
                val name: String = getString(titleIndex)

                val id = getInt(idIndex)
                val size = getLong(sizeIndex)
                // DATE_MODIFIED is in seconds; multiplying by 1000 gives milliseconds to match
                // File.lastModified, so 1600000000 becomes 1600000000000.
                var modified = getLong(modIndex) * 1000L

                //小于从1980年开始的日期直接使用file
                if (modified <= 315504000000)
                    try {
                        // File.lastModified returns 0 for a missing or unreadable file, so
                        // modified can end up as 0.
                        modified = File(path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                // A path without a slash gives an empty parent. For example,
                // "/sdcard/DCIM/a.jpg" gives "/sdcard/DCIM".
                val parent = path.substring(0, maxOf(0, path.lastIndexOf("/")))

                // Only the path is checked, not the MIME column, and the first check that matches
                // wins.
                val mediaType = if (path.isImageFast())
                    1
                else if (path.isVideoFast())
                    2
                else if (path.isPdfFile())
                    8
                else if (path.isTextFast())
                    0x10
                else
                    0x20


                // Zero-size rows are dropped before the insert, so they neither reach the store
                // nor trigger a folder rebuild.
                if (size == 0L) {
                    Log.d("path:" + path + " size == 0")
                    continue
                }

                val medium = Medium(null, name, path, parent, modified, modified, size, mediaType, 0, false, 0, "")
                Log.d("scanFile $medium $mimetype")

                //失败时稍等后重试一次
                synchronized(dataProvider) {
                    // Locking on dataProvider makes this insert wait for any other code that
                    // synchronizes on the same provider. If the second try fails too, the error is
                    // only printed, so the row is lost but the scan goes on.
                    try {
                        dataProvider.app.file().insert(medium)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        try {
                            Thread.sleep(100)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }

                        try {
                            dataProvider.app.file().insert(medium)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }

                val context = dataProvider.app
                // A new MediaFetcher is created for every row.
                val mediaFetcher = MediaFetcher(context.applicationContext)


                val mTextExtensions = context.config().getTextExtensions()
                val mPdfExtensions = context.config().getPdfExtensions()
                val mHiddenFolders = context.getHiddenFolders()

                //读取当前目录及上级目录的标志
                val flagOfCurrentPath = context.config().getPathFlags(parent)
                val flagOfParentPath = context.config().getParentPathFlags(parent)

                // True if bit 8 is set in the default flags or in the current path's flags, or if
                // bit 0x4 or 0x80 is set in the parent flags. For example, default flags 0 and
                // current flags 8 give true.
                val showHidden = context.config().getDefaultFlags() and 8 != 0 || flagOfCurrentPath and 8 != 0
                        || flagOfParentPath and 0x4 != 0 || flagOfParentPath and 0x80 != 0

                // This follows the same pattern with bit 0x2 in all three flag sets, plus bit 0x40
                // in the parent flags.
                val isCaSeIndex = context.config().getDefaultFlags() and 0x2 != 0 || flagOfCurrentPath and 0x2 != 0
                        || flagOfParentPath and 0x2 != 0 || flagOfParentPath and 0x40 != 0

                // Only the default flags decide the sort order; per-path flags are not read here.
                val sortAscending = context.config().getDefaultFlags() and 0x4 != 0

                var lastModifieds = HashMap<String, Long>()
                var dateTakens = HashMap<String, Long>()

                // lastModifieds stays empty unless both conditions hold; dateTakens is always
                // passed empty.
                if (O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2.else_() && isCaSeIndex) {
                    lastModifieds = mediaFetcher.getLastModifieds(parent)
                }

                val media = mediaFetcher.getFilesFrom(
                    parent,
                    showHidden, isCaSeIndex, sortAscending, ArrayList(),
                    lastModifieds, dateTakens
                )


                // The listing just read is turned into a directory entry and stored, replacing
                // what earlier rows in the same folder built.
                context.storeDirectory(context.createDirectoryFromMedia(parent, media, mTextExtensions, "隐藏"
                , mPdfExtensions, sortAscending, mHiddenFolders)
                )

            }

            } finally {
                // This runs whether the loop finishes or throws, for example on a null TITLE. An
                // exception still propagates afterwards, so the log and reload below are skipped.
                close()
            }

            val time2 = System.currentTimeMillis()
            // Integer division truncates, so a run of 1999 ms logs "1s".
            Log.d("scanAllFiles finish:" + (time2 - time1) / 1000 + "s")
            dataProvider.reloadAllData()
        }
    }

}

/*
 * Reads every row of MediaStore's external video table and turns each row that has a path and a
 * non-zero size into a Medium with type 2. The rows are gathered in a list and handed to saveMedia
 * in one call after the cursor is closed. The provider's videos LiveData is then posted with
 * file().getByType(2). If the loop throws, nothing from this pass is saved or posted.
 */
package com.talvotro.hercules.filemanager.core.control

import android.provider.MediaStore
import com.talvotro.hercules.filemanager.core.extensions.file
import com.talvotro.hercules.filemanager.core.models.Medium
import logging.Logger
import java.io.File
import java.util.ArrayList

class ScanVideoFiles(private val dataProvider: FileDataProvider) {


    suspend fun scan() {

        // A null projection, selection and sort return all columns and rows in the provider's
        // order. A null cursor skips everything below, including the post.
        val cursor = dataProvider.app!!.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)


        val time1 = System.currentTimeMillis()
        val arrayList = ArrayList<Medium>()
        cursor?.apply {
            try {
            // The index lookups sit inside the try, so a missing column still closes the cursor
            // before the exception propagates.
            val idIndex = getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val mimeIndex = getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
            val pathIndex = getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val sizeIndex = getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            val modIndex = getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
            val displayNameIndex = getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val titleIndex = getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)

            while (moveToNext()) {
                // A row without DATA is skipped. TITLE is declared non-null, so a null TITLE throws
                // here.
                val path: String = getString(pathIndex) ?: continue
                val mimetype = getString(mimeIndex)
                val displayName = getString(displayNameIndex)
                val name: String = getString(titleIndex)

                val id = getInt(idIndex)
                val size = getLong(sizeIndex)
                // DATE_MODIFIED is in seconds; multiplying by 1000 gives milliseconds, so
                // 1600000000 becomes 1600000000000.
                var modified = getLong(modIndex) * 1000L

                //小于从1980年开始的日期直接使用file
                if (modified <= 315504000000)
                    try {
                        // File.lastModified returns 0 for a missing file, which replaces the
                        // earlier value.
                        modified = File(path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                // Everything before the last slash; a path without a slash gives an empty parent.
                val parent = path.substring(0, maxOf(0, path.lastIndexOf("/")))

                if (size == 0L) {
                    Logger.d("path:$path size == 0")
                    continue
                }

                // Type 2 is fixed here and must match the getByType(2) call below, or the posted
                // list will not contain these rows.
                val medium = Medium(null, name, path, parent, modified, modified, size, 2, 0, false, 0, "")
                Logger.d("scanFile $medium $mimetype")

                arrayList.add(medium)

            }

            } finally {
            close()
            }

            dataProvider.saveMedia(arrayList)

            val time2 = System.currentTimeMillis()
            Logger.d("scanVideoFiles finish:" + (time2 - time1) / 1000 + "s")

            // postValue delivers on the main thread, so observers may see the list only after this
            // method returns.
            dataProvider.videos.postValue(dataProvider.app!!.file().getByType(2))
        }
    }

}

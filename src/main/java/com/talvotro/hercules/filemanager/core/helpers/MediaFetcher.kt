package com.talvotro.hercules.filemanager.core.helpers

import android.content.Context
import android.provider.MediaStore
import com.talvotro.hercules.filemanager.core.models.Medium
import filetype.Bootstrap
import java.io.File

/** Reads the files of a folder into Medium rows, with the MediaStore's folders and dates. */
class MediaFetcher(val context: Context) {

    /** The folders that hold files the MediaStore knows of. */
    fun getFolderPaths(): ArrayList<String> {
        val folders = LinkedHashSet<String>()
        try {
            context.contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                while (it.moveToNext()) {
                    val path = it.getString(0) ?: continue
                    folders.add(path.substringBeforeLast("/"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ArrayList(folders)
    }

    /** The MediaStore's modification times (in ms) of the files right in folder, by path. */
    fun getLastModifieds(folder: String): HashMap<String, Long> {
        val lastModifieds = HashMap<String, Long>()
        val columns = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED)
        val selection = "${MediaStore.MediaColumns.DATA} LIKE ?"
        try {
            context.contentResolver.query(MediaStore.Files.getContentUri("external"), columns, selection, arrayOf("$folder/%"), null)?.use {
                while (it.moveToNext()) {
                    val path = it.getString(0) ?: continue
                    if (path.substringBeforeLast("/") == folder) lastModifieds[path] = it.getLong(1) * 1000
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return lastModifieds
    }

    /**
     * The non-empty files right in folder, hidden ones (".name") only with showHidden. Dates come
     * from lastModifieds / dateTakens when they hold the path (with useStoreDates), else from the
     * file. Sorted by date modified, oldest first when sortAscending.
     */
    fun getFilesFrom(
        folder: String, showHidden: Boolean, useStoreDates: Boolean, sortAscending: Boolean, excluded: ArrayList<String>,
        lastModifieds: HashMap<String, Long>, dateTakens: HashMap<String, Long>
    ): ArrayList<Medium> {
        val media = ArrayList<Medium>()
        val files = File(folder).listFiles() ?: return media
        for (file in files) {
            val path = file.absolutePath
            if (!file.isFile || file.length() == 0L || path in excluded) continue
            if (!showHidden && file.name.startsWith(".")) continue
            val modified = (if (useStoreDates) lastModifieds[path] else null) ?: file.lastModified()
            val taken = dateTakens[path] ?: modified
            val type = when {
                Bootstrap.isImage(path) -> 1
                Bootstrap.isVideo(path) -> 2
                Bootstrap.isAudio(path) -> 8
                Bootstrap.isGif(path) -> 16
                else -> 32
            }
            media.add(Medium(null, file.name, path, folder, modified, taken, file.length(), type, 0, false, 0L, ""))
        }
        if (sortAscending) media.sortBy { it.modified } else media.sortByDescending { it.modified }
        return media
    }

    /** The files of one folder: images and videos, or every file with showAll. */
    fun fetchMedia(
        folder: String, image: Boolean, video: Boolean, showAll: Boolean, excluded: ArrayList<String>,
        lastModifieds: HashMap<String, Long>, dateTakens: HashMap<String, Long>
    ): ArrayList<Medium> {
        val media = getFilesFrom(folder, false, true, false, excluded, lastModifieds, dateTakens)
        return if (showAll) media else media.filterTo(ArrayList()) { (image && it.type == 1) || (video && it.type == 2) }
    }
}

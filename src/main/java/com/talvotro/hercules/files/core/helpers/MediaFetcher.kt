package com.talvotro.hercules.files.core.helpers

import android.content.Context
import android.provider.MediaStore
import com.talvotro.hercules.files.core.extensions.mediaDao
import com.talvotro.hercules.files.core.models.Medium
import helpers.isAudioFile
import helpers.isDocumentFile
import helpers.isImageFile
import helpers.isVideoFile
import java.io.File

/** Reads files into Medium rows: one folder from disk, or the newest ids and the APKs from the MediaStore. */
class MediaFetcher(val context: Context) {

    /**
     * The files right in folder as media. With showAll every file is taken, else only images
     * (image) and videos (video). A folder holding ".nomedia" gives nothing and is added to
     * noMediaFolders; counts and paths get the folder's media count and file paths.
     */
    fun getMediaFromFolder(
        folder: String, image: Boolean, video: Boolean, showAll: Boolean, noMediaFolders: ArrayList<String>,
        counts: HashMap<String, Int>, paths: HashMap<String, MutableList<String>>
    ): ArrayList<Medium> {
        val media = ArrayList<Medium>()
        val files = File(folder).listFiles() ?: return media
        if (files.any { it.name == ".nomedia" }) {
            noMediaFolders.add(folder)
            return media
        }
        for (file in files) {
            if (!file.isFile || file.length() == 0L) continue
            val medium = toMedium(file)
            if (showAll || (image && medium.isImage()) || (video && medium.isVideo())) {
                media.add(medium)
            }
        }
        counts[folder] = media.size
        paths[folder] = media.mapTo(ArrayList()) { it.path }
        return media
    }

    /** Stores the media in the file manager's database. */
    fun refresh(media: List<Medium>) {
        context.mediaDao().insertMedia(media)
    }


    /** The folders that hold stored media. */
    fun getStoredFolders(): MutableList<String> =
        context.mediaDao().getAllMedia().map { it.parentPath }.distinct().toMutableList()

    /** The newest MediaStore modification date and the newest MediaStore id (0 when none). */
    fun getLatestMediaIds(): Pair<Long, Long> {
        val uri = MediaStore.Files.getContentUri("external")
        val columns = arrayOf("MAX(${MediaStore.MediaColumns.DATE_MODIFIED})", "MAX(${MediaStore.MediaColumns._ID})")
        try {
            context.contentResolver.query(uri, columns, null, null, null)?.use {
                if (it.moveToFirst()) return Pair(it.getLong(0), it.getLong(1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Pair(0L, 0L)
    }

    /** The APK files that the MediaStore knows of. */
    fun getApkMedia(): List<Medium> {
        val media = ArrayList<Medium>()
        val uri = MediaStore.Files.getContentUri("external")
        val selection = "${MediaStore.MediaColumns.DATA} LIKE ?"
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, arrayOf("%.apk"), null)?.use {
                while (it.moveToNext()) {
                    val file = File(it.getString(0) ?: continue)
                    if (file.isFile) media.add(toMedium(file))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return media
    }

    private fun toMedium(file: File): Medium {
        val path = file.absolutePath
        val type = when {
            path.isImageFile() -> 1
            path.isVideoFile() -> 2
            path.isAudioFile() -> 8
            path.isDocumentFile() -> 16
            else -> 32
        }
        val modified = file.lastModified()
        return Medium(null, file.name, path, file.parent ?: "", modified, modified, file.length(), type, 0, false, 0L, "")
    }
}

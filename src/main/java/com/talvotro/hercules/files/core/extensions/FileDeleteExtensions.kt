package com.talvotro.hercules.files.core.extensions

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import java.io.File

/** Removes the MediaStore row of path (the file itself is left as it is). */
private fun Context.deleteMediaStoreRow(path: String) {
    try {
        contentResolver.delete(MediaStore.Files.getContentUri("external"), "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Removes a deleted file from the MediaStore and from the file manager's database. */
fun Context.deleteFromMediaStore(path: String) {
    deleteMediaStoreRow(path)
    mediaDao().deleteByPath(path)
}

fun Context.removeFromMediaStore(path: String) = deleteFromMediaStore(path)

fun deleteFileFromMediaStore(context: Context, path: String) = context.deleteFromMediaStore(path)

/** Removes the folder's own MediaStore row once it holds no more files. */
fun deleteFolderFromMediaStore(context: Context, parentPath: String) {
    if (File(parentPath).listFiles().isNullOrEmpty()) {
        context.deleteMediaStoreRow(parentPath)
    }
}

fun deleteFromDatabase(context: Context, path: String) = context.mediaDao().deleteByPath(path)

/** Has the MediaStore read the folder and what is left in it again. */
fun rescanFolder(context: Context, parentPath: String) {
    val paths = arrayListOf(parentPath)
    File(parentPath).listFiles()?.forEach { paths.add(it.absolutePath) }
    MediaScannerConnection.scanFile(context, paths.toTypedArray(), null, null)
}

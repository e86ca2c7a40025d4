package com.talvotro.hercules.filemanager.core.extensions

import android.content.Context
import android.provider.MediaStore
import androidx.room.Room
import app.database.DirectoryDao
import app.database.MediaDao
import com.talvotro.hercules.filemanager.core.databases.CleanDatabase

/** The files-organization Room database (file "files_organization.db"), built once. */
fun Context.cleanDatabase(): CleanDatabase {
    CleanDatabase.instance?.let { return it }
    return synchronized(CleanDatabase::class.java) {
        CleanDatabase.instance ?: Room.databaseBuilder(applicationContext, CleanDatabase::class.java, "files_organization.db")
            .build().also { CleanDatabase.instance = it }
    }
}

fun Context.getMediaDao(): MediaDao = cleanDatabase().mediaDao()

fun Context.getDirectoryDao(): DirectoryDao = cleanDatabase().directoryDao()

fun Context.mediaDao(): MediaDao = getMediaDao()

fun Context.mediumDao(): MediaDao = getMediaDao()

fun Context.file(): MediaDao = getMediaDao()

/** Drops a deleted file from the MediaStore and from the files-organization database. */
fun notifyFileDeleted(context: Context, path: String) {
    try {
        context.contentResolver.delete(MediaStore.Files.getContentUri("external"), "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    context.getMediaDao().deleteByFullPath(path)
}

package com.talvotro.hercules.files.core.extensions

import android.content.Context
import androidx.room.Room
import app.media.store.MediumDao
import com.talvotro.hercules.files.core.databases.CleanDatabase
import com.talvotro.hercules.files.core.helpers.Config
import com.talvotro.hercules.files.core.helpers.MediaFetcher

/** The file manager's Room database (file "file_manager.db"), built once. */
fun Context.cleanDatabase(): CleanDatabase {
    CleanDatabase.instance?.let { return it }
    return synchronized(CleanDatabase::class.java) {
        CleanDatabase.instance ?: Room.databaseBuilder(applicationContext, CleanDatabase::class.java, "file_manager.db")
            .build().also { CleanDatabase.instance = it }
    }
}

fun Context.mediaDao(): MediumDao = cleanDatabase().mediumDao()

fun Context.getDatabase(): MediumDao = mediaDao()

fun Context.mediaDatabase(): MediumDao = mediaDao()

fun Context.getMediaFetcher() = MediaFetcher(this)

/** Drops the row stored under path (a folder that a directory scan took for a file). */
fun Context.removeMedium(path: String) {
    mediaDao().deleteByPath(path)
}

fun Context.deleteFileFromMediaStore(path: String) = deleteFromMediaStore(path)

/** The file manager's gallery settings (file "Prefs"). */
fun getConfig(context: Context) = Config(context)

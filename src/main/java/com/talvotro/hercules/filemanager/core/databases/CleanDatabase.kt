/*
 * Declares a Room database with tables for Medium and Directory, and exposes one DAO for each.
 */
package com.talvotro.hercules.filemanager.core.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.DirectoryDao
import app.database.MediaDao
import app.model.Directory
import com.talvotro.hercules.filemanager.core.models.Medium

@Database(
    entities = [Medium::class, Directory::class],
    version = 1,
    exportSchema = false
)
abstract class CleanDatabase() : RoomDatabase() {
    abstract fun directoryDao(): DirectoryDao
    abstract fun mediaDao(): MediaDao
    companion object {
        /**
         * The Volatile annotation makes a write to this shared holder visible to other threads;
         * nothing in this class assigns it.
         */
        @JvmField
        @Volatile
        var instance: CleanDatabase? = null
    }
}

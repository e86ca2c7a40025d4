/*
 * Declares the Room database at schema version 1, with tables for Medium and AlbumCoverEntity and
 * one abstract DAO accessor for each, which Room implements.
 */
package com.talvotro.hercules.files.core.databases

import album.AlbumCoverEntity
import androidx.room.Database
import androidx.room.RoomDatabase
import app.media.store.AlbumCoverDao
import app.media.store.MediumDao
import com.talvotro.hercules.files.core.models.Medium

@Database(entities = [Medium::class, AlbumCoverEntity::class], exportSchema = false, version = 1)
abstract class CleanDatabase : RoomDatabase() {

    abstract fun mediumDao(): MediumDao

    abstract fun albumCoverDao(): AlbumCoverDao

    companion object {
        /**
         * Volatile makes an assigned instance visible to other threads at once.
         */
        @Volatile
        var instance: CleanDatabase? = null
    }
}

package com.talvotro.hercules.files.core.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.model.Section
import java.io.Serializable

/**
 * One indexed file of the `media` table. Type codes: 1 image, 2 video, 8 audio, 16 document,
 * 32 any other file.
 */
@Entity(tableName = "media", indices = [Index(value = ["full_path"], unique = true)])
data class Medium(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    @ColumnInfo(name = "filename") var name: String,
    @ColumnInfo(name = "full_path") var path: String,
    @ColumnInfo(name = "parent_path") var parentPath: String,
    @ColumnInfo(name = "last_modified") var modified: Long,
    @ColumnInfo(name = "date_taken") var taken: Long,
    @ColumnInfo(name = "size") var size: Long,
    @ColumnInfo(name = "type") var type: Int,
    @ColumnInfo(name = "video_duration") var videoDuration: Int,
    @ColumnInfo(name = "is_favorite") var isFavorite: Boolean,
    @ColumnInfo(name = "deleted_ts") var deletedTS: Long,
    @ColumnInfo(name = "file_md5") var mediumMd5: String,
) : Section(), Serializable {

    val fileMd5: String get() = mediumMd5

    fun isImage() = type == 1

    fun isVideo() = type == 2

    fun isAudio() = type == 8

    fun isDoc() = type == 16
}

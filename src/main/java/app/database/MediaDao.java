/*
 * Declares the Room queries over the media table. Rows with deleted_ts of 0 count as live: every
 * read except getDeleted filters on that, while getDeleted returns the rows with a non-zero value.
 * Writes insert or replace single rows or lists, delete by entity or by full path. The default
 * methods at the end are shorter names that forward to the declared queries.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talvotro.hercules.filemanager.core.models.Medium;

import java.util.List;

@Dao
public interface MediaDao {
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND is_favorite = 1")
    List<Medium> getFavorites();

    /**
     * The pattern needs a slash on both sides, so a parent of /sdcard/Download/Pics matches and
     * /sdcard/Download itself does not.
     */
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path LIKE '%/Download/%' COLLATE NOCASE")
    List<Medium> getDownloadFiles();

    /**
     * Matches full paths ending in .apk in any case, so Game.APK is included.
     */
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND full_path LIKE '%.apk' COLLATE NOCASE")
    List<Medium> getApkFiles();

    /**
     * 10*1024 is 10240 bytes; only rows below that size and with type 1 are returned.
     */
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size < 10*1024 AND  type = 1 COLLATE NOCASE") //小于10k, type 1
    List<Medium> getSmallFiles();

    /**
     * 10*1024*1024 is 10485760 bytes, and the bound is strict, so a file of exactly that size is
     * left out.
     */
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size > 10*1024*1024 COLLATE NOCASE") //大于10M
    List<Medium> getLargeFiles();

    /**
     * The subquery counts sizes over the whole table, whatever each row's deleted_ts, and the
     * outer query keeps live rows whose size appears at least twice; two files of 4096 bytes both
     * qualify.
     */
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND (size IN (SELECT size FROM media GROUP BY size HAVING count(size) > 1 )) COLLATE NOCASE") //相同size
    List<Medium> getDuplicateSizeFiles();

    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type = :type COLLATE NOCASE")
    List<Medium> getByType(int type);

    /**
     * Matches the parent path exactly apart from case, so files in subfolders are not returned.
     */
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path = :path COLLATE NOCASE")
    List<Medium> getByParentPath(String path);

    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts != 0")
    List<Medium> getDeleted();

    /**
     * Removes the row outright, whatever its deleted_ts.
     */
    @Query("DELETE FROM media WHERE full_path = :path COLLATE NOCASE")
    void deleteByFullPath(String path);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Medium medium);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Medium> media);

    /**
     * Room deletes each given medium by its primary key.
     */
    @Delete
    void delete(Medium... medium);

    /** Every live row. */
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0")
    List<Medium> allMedia();

    /** Live documents (type 16). */
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type = 16")
    List<Medium> documents();

    /** The RECENT_COUNT live rows modified last, newest first. */
    @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 ORDER BY last_modified DESC LIMIT :count")
    List<Medium> recentMedia(int count);

    /**
     * Interface fields are implicitly static and final; recentMedia() passes this as the LIMIT.
     */
    int RECENT_COUNT = 50;

    default List<Medium> recentMedia() {
        return recentMedia(RECENT_COUNT);
    }

    /**
     * The default methods from here on only forward, so each returns exactly what its target
     * returns.
     */
    default List<Medium> bigFiles() {
        return getLargeFiles();
    }

    default List<Medium> byType(int type) {
        return getByType(type);
    }

    default List<Medium> getMediaByType(int type) {
        return getByType(type);
    }

    default void insertMedia(List<Medium> media) {
        insertAll(media);
    }
}

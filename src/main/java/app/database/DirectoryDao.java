/*
 * Declares the Room operations on the directories table: insert or replace a whole row, delete or
 * update by path, and read every row. Path matches use NOCASE, so /DCIM and /dcim name the same
 * row.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.model.Directory;

import java.util.List;

@Dao
public interface DirectoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Directory directory);

    @Query("DELETE FROM directories WHERE path = :path COLLATE NOCASE")
    void deleteByPath(String path);

    /**
     * Refreshes the summary fields of a row found by path; its path, filename and location stay
     * unchanged, and a path with no row changes nothing.
     */
    @Query("UPDATE OR REPLACE directories SET thumbnail = :thumbnail, media_count = :mediaCnt, " +
            "last_modified = :lastModified, date_taken = :dateTaken, size = :size, " +
            "media_types = :mediaTypes, sort_value = :sortValue WHERE path = :path COLLATE NOCASE")
    void update(String path, String thumbnail, int mediaCnt, long lastModified,
                long dateTaken, long size, int mediaTypes, String sortValue);

    @Query("SELECT path, thumbnail, filename, media_count, last_modified, date_taken, size, " +
            "location, media_types, sort_value FROM directories")
    List<Directory> getAll();
}

/*
 * Writes Medium entities into the media table with INSERT OR REPLACE. For each entity Room
 * acquires the shared statement, calls bind to fill the twelve placeholders and executes it. A row
 * that collides on the primary key or a unique column replaces the existing one instead of
 * failing.
 */
package app.media.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotro.hercules.files.core.models.Medium;

public final class MediumInsertAdapter extends EntityInsertionAdapter<Medium> {
   public MediumInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // The column order here must match the index each bind call uses, from 1 for id through 12
      // for file_md5.
      return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`file_md5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Medium value) {

      if (value.getId() == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindLong(1, value.getId());
      }

      if (value.getName() == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.getName());
      }

      if (value.getPath() == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.getPath());
      }

      if (value.getParentPath() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.getParentPath());
      }

      stmt.bindLong(5, value.getModified());
      stmt.bindLong(6, value.getTaken());
      stmt.bindLong(7, value.getSize());
      stmt.bindLong(8, (long)value.getType());
      stmt.bindLong(9, (long)value.getVideoDuration());
      // The flag is stored as 1 or 0, and the reads turn any nonzero value back into true.
      stmt.bindLong(10, value.isFavorite() ? 1L : 0L);
      stmt.bindLong(11, value.getDeletedTS());
      if (value.getFileMd5() == null) {
         stmt.bindNull(12);
      } else {
         stmt.bindString(12, value.getFileMd5());
      }
   }
}

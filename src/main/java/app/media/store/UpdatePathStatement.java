/*
 * Parameters bind in the order new path, deleted_ts, old path; the old path is matched ignoring
 * ASCII case, and OR REPLACE lets SQLite drop a conflicting row.
 */
package app.media.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePathStatement extends SharedSQLiteStatement {
   public UpdatePathStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR REPLACE media SET full_path = ?, deleted_ts = ? WHERE full_path = ? COLLATE NOCASE";
   }
}

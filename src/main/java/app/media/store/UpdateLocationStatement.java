/*
 * Renames the row whose full path matches the fourth parameter, ignoring ASCII case; under OR
 * REPLACE, SQLite drops any row that a unique constraint says conflicts.
 */
package app.media.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLocationStatement extends SharedSQLiteStatement {
   public UpdateLocationStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR REPLACE media SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE";
   }
}

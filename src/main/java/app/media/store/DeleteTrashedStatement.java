/*
 * Supplies a shared statement that removes every row with a nonzero deleted_ts and keeps rows
 * where it is 0.
 */
package app.media.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTrashedStatement extends SharedSQLiteStatement {
   public DeleteTrashedStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM media WHERE deleted_ts != 0";
   }
}

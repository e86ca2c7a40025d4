/*
 * Deletes trashed rows whose deleted_ts is below the bound parameter: with bound 1000, a row at
 * 500 goes, while rows at 0 or 1500 stay.
 */
package app.media.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteExpiredStatement extends SharedSQLiteStatement {
   public DeleteExpiredStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM media WHERE deleted_ts < ? AND deleted_ts != 0";
   }
}

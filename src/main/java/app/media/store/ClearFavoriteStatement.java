/*
 * Supplies Room with a shared statement that sets is_favorite to 0 on every media row, trashed
 * rows included.
 */
package app.media.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearFavoriteStatement extends SharedSQLiteStatement {
   public ClearFavoriteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE media SET is_favorite = 0";
   }
}

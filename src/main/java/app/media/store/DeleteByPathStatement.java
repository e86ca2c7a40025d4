/*
 * Supplies a shared delete whose one parameter is a full path, matched ignoring ASCII case, so
 * /a/B.jpg removes a row stored as /a/b.jpg.
 */
package app.media.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByPathStatement extends SharedSQLiteStatement {
   public DeleteByPathStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM media WHERE full_path = ? COLLATE NOCASE";
   }
}

/*
 * Sets date_taken from the first parameter on the row whose full path equals the second, compared
 * ignoring ASCII case.
 */
package app.media.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTakenStatement extends SharedSQLiteStatement {
   public UpdateTakenStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE media SET date_taken = ? WHERE full_path = ? COLLATE NOCASE";
   }
}

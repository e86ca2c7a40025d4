/*
 * Deletes media rows by id: for each Medium, Room binds it into the shared statement through bind
 * and runs the delete.
 */
package app.media.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotro.hercules.files.core.models.Medium;

public final class MediumDeletionAdapter extends EntityDeletionOrUpdateAdapter<Medium> {
   public MediumDeletionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `media` WHERE `id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Medium value) {

      // A null id binds SQL NULL, and id = NULL is never true, so such an entity deletes nothing.
      if (value.getId() == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindLong(1, value.getId());
      }
   }
}

/*
 * Supplies a reusable SQL update that sets is_favorite to 0 on every row of media, whatever its
 * deleted_ts.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearFavoritesStatement extends SharedSQLiteStatement {
    public ClearFavoritesStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "UPDATE media SET is_favorite = 0";
    }
}

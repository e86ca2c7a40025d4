/*
 * Supplies a reusable SQL delete of every row whose deleted_ts is nonzero, whatever its favorite
 * flag.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PurgeTrashStatement extends SharedSQLiteStatement {
    public PurgeTrashStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM media WHERE deleted_ts != 0";
    }
}

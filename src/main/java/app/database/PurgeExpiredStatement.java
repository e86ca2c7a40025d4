/*
 * Supplies a reusable SQL delete for rows whose nonzero deleted_ts is below the bound value.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PurgeExpiredStatement extends SharedSQLiteStatement {
    public PurgeExpiredStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM media WHERE deleted_ts < ? AND deleted_ts != 0";
    }
}

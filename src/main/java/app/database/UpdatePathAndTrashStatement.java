/*
 * Supplies a reusable SQL update that sets a new full_path and deleted_ts on the row matching the
 * third argument; OR REPLACE resolves a uniqueness conflict by removing the other row.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePathAndTrashStatement extends SharedSQLiteStatement {
    public UpdatePathAndTrashStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE media SET full_path = ?, deleted_ts = ? WHERE full_path = ? COLLATE NOCASE";
    }
}

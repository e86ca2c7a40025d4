/*
 * Supplies a reusable SQL update that rewrites filename, full_path and parent_path on the row
 * matching the fourth argument; OR REPLACE resolves a uniqueness conflict by removing the other
 * row.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePathsStatement extends SharedSQLiteStatement {
    public UpdatePathsStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE media SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE";
    }
}

/*
 * Supplies the shared, reusable SQL that deletes directory rows whose path matches the bound value
 * in any letter case.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByPathStatement extends SharedSQLiteStatement {
    public String createQuery() {
        return "DELETE FROM directories WHERE path = ? COLLATE NOCASE";
    }

    public DeleteByPathStatement(RoomDatabase database) {
        super(database);
    }
}

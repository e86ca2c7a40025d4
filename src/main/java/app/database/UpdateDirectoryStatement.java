/*
 * Holds the reusable SQL behind DirectoryDaoImpl.update, whose eight placeholders are bound
 * thumbnail first and path last; OR REPLACE drops a conflicting row instead of failing.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDirectoryStatement extends SharedSQLiteStatement {
    public String createQuery() {
        return "UPDATE OR REPLACE directories SET thumbnail = ?, media_count = ?, last_modified = ?,"
                + " date_taken = ?, size = ?, media_types = ?, sort_value = ? WHERE path = ? COLLATE NOCASE";
    }

    public UpdateDirectoryStatement(RoomDatabase database) {
        super(database);
    }
}

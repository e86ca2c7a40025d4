/*
 * Supplies reusable SQL that rewrites a directory row's thumbnail, filename and path, finding the
 * row by its old path in any case.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePathStatement extends SharedSQLiteStatement {
    public String createQuery() {
        return "UPDATE directories SET thumbnail = ?, filename = ?, path = ? WHERE path = ? COLLATE NOCASE";
    }

    public UpdatePathStatement(RoomDatabase database) {
        super(database);
    }
}

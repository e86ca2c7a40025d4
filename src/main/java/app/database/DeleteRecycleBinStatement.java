/*
 * Supplies reusable SQL that deletes the directories row whose path is the literal recycle_bin, in
 * any letter case, with no bound arguments.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRecycleBinStatement extends SharedSQLiteStatement {
    public String createQuery() {
        return "DELETE FROM directories WHERE path = 'recycle_bin' COLLATE NOCASE";
    }

    public DeleteRecycleBinStatement(RoomDatabase database) {
        super(database);
    }
}

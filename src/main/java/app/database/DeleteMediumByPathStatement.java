/*
 * Supplies the reusable delete run by deleteByFullPath, removing rows whose full_path equals the
 * bound path when ASCII case is ignored.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMediumByPathStatement extends SharedSQLiteStatement {
    public DeleteMediumByPathStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM media WHERE full_path = ? COLLATE NOCASE";
    }
}

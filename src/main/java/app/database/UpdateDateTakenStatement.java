/*
 * Supplies a reusable SQL update that sets date_taken, the first argument, on rows whose full_path
 * matches the second argument ignoring case.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDateTakenStatement extends SharedSQLiteStatement {
    public UpdateDateTakenStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "UPDATE media SET date_taken = ? WHERE full_path = ? COLLATE NOCASE";
    }
}

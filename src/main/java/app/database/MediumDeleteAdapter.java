/*
 * Gives Room the SQL and the binding for deleting a Medium by its id; MediumDaoImpl.delete runs it
 * for each item inside one transaction.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotro.hercules.filemanager.core.models.Medium;

public final class MediumDeleteAdapter extends EntityDeletionOrUpdateAdapter<Medium> {
    public MediumDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `media` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Medium medium) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a medium deletes no
        // row.
        if (medium.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, medium.getId());
        }
    }
}

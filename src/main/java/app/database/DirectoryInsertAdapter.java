/*
 * Binds a Directory into an INSERT OR REPLACE on the directories table, so inserting a row that
 * conflicts on a unique key replaces the old row instead of failing. Room calls bind once per
 * inserted entity, on the statement compiled from createQuery.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Directory;

public final class DirectoryInsertAdapter extends EntityInsertionAdapter<Directory> {
    public String createQuery() {
        return "INSERT OR REPLACE INTO `directories` (`id`,`path`,`thumbnail`,`filename`,`media_count`"
                + ",`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?"
                + ",?,?,?,?,?,?,?)";
    }

    public DirectoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Placeholders 1 to 11 follow the column list in createQuery: id, path, thumbnail, filename,
     * then the six numbers, then sort_value; each nullable value binds NULL when unset.
     */
    public void bind(SupportSQLiteStatement stmt, Directory value) {
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.id.longValue());
        }
        String str = value.getPath();
        int i = 2;
        if (str == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, str);
        }
        str = value.getThumbnail();
        i = 3;
        if (str == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, str);
        }
        str = value.name;
        i = 4;
        if (str == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, str);
        }
        // The int fields are widened to long because bindLong is the only integer binder.
        stmt.bindLong(i = 5, (long) value.mediaCount);
        stmt.bindLong(i = 6, value.lastModified);
        stmt.bindLong(i = 7, value.dateTaken);
        stmt.bindLong(i = 8, value.size);
        stmt.bindLong(i = 9, (long) value.location);
        stmt.bindLong(i = 10, (long) value.mediaTypes);
        str = value.getSortValue();
        i = 11;
        if (str == null) {
            stmt.bindNull(i);
        } else {
            stmt.bindString(i, str);
        }
    }
}

/*
 * Gives Room the SQL and the binding for storing a Medium in media, used by insert and insertAll
 * in MediumDaoImpl. With INSERT OR REPLACE, a row that would break the primary key or a unique
 * constraint replaces the existing row instead of failing.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotro.hercules.filemanager.core.models.Medium;

public final class MediumInsertAdapter extends EntityInsertionAdapter<Medium> {
    public MediumInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`file_md5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Medium medium) {
        // The twelve placeholders follow the column list order, so reordering one means reordering
        // the other; each nullable field binds NULL explicitly when absent.
        if (medium.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, medium.getId());
        }
        if (medium.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, medium.getName());
        }
        if (medium.getPath() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, medium.getPath());
        }
        if (medium.getParentPath() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, medium.getParentPath());
        }
        // Numeric fields are bound directly as longs with no null check.
        stmt.bindLong(5, medium.getModified());
        stmt.bindLong(6, medium.getTaken());
        stmt.bindLong(7, medium.getSize());
        stmt.bindLong(8, medium.getType());
        stmt.bindLong(9, medium.getVideoDuration());
        // Stored as 1 or 0; reads turn any nonzero value back into true.
        stmt.bindLong(10, medium.isFavorite() ? 1 : 0);
        stmt.bindLong(11, medium.getDeletedTS());
        if (medium.getFileMd5() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, medium.getFileMd5());
        }
    }
}

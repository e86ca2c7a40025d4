/*
 * Runs the directories queries for Room by hand. Each write acquires a shared compiled statement,
 * binds its arguments by position, executes inside a transaction and releases the statement in a
 * finally block. getAll instead builds a one-off pooled query and maps each cursor row into a
 * Directory. The statements are built once in the constructor against the one database and reused
 * on every call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Directory;

import java.util.ArrayList;
import java.util.List;

public final class DirectoryDaoImpl implements DirectoryDao {
    public final RoomDatabase __db;

    public final DirectoryInsertAdapter __insertAdapterOfDirectory;

    public final DeleteByPathStatement __preparedStmtOfDeleteByPath;

    public final UpdateDirectoryStatement __preparedStmtOfUpdate;

    public DirectoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDirectory = new DirectoryInsertAdapter(__db);
        this.__preparedStmtOfDeleteByPath = new DeleteByPathStatement(__db);
        this.__preparedStmtOfUpdate = new UpdateDirectoryStatement(__db);
        // These statements have no DAO method; they are created but not kept.
        new UpdatePathStatement(__db);
        new DeleteRecycleBinStatement(__db);
    }

    @Override
    public void insert(Directory directory) {
        // Room's guard against running this blocking call inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // Marking success before endTransaction commits the row; if the adapter throws, success is
        // never marked and endTransaction rolls the insert back.
        try {
            this.__insertAdapterOfDirectory.insert(directory);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByPath(String path) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement, and release in the finally block
        // returns it so the next call can reuse it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPath.acquire();
        // A null path binds NULL, and since NULL = anything is never true in SQL, that call
        // deletes nothing.
        if (path == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, path);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByPath.release(_stmt);
        }
    }

    @Override
    public void update(String path, String thumbnail, int mediaCnt, long lastModified,
                       long dateTaken, long size, int mediaTypes, String sortValue) {
        this.__db.assertNotSuspendingTransaction();
        // Arguments bind in the SQL's placeholder order: thumbnail at 1, the five numbers at 2 to
        // 6, sortValue at 7, and path from the WHERE clause last at 8; reordering them here
        // without the SQL would write values into the wrong columns.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate.acquire();
        if (thumbnail == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, thumbnail);
        }
        int _argIndex = 2;
        // bindLong is the only integer binder, so the int arguments are widened to long.
        _stmt.bindLong(_argIndex, mediaCnt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, lastModified);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, dateTaken);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, size);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, mediaTypes);
        _argIndex = 7;
        if (sortValue == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sortValue);
        }
        _argIndex = 8;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        this.__db.beginTransaction();
        try {
            // UPDATE OR REPLACE removes a row that would clash with a uniqueness constraint
            // instead of failing the update.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    public List<Directory> getAll() {
        // The query has no bound arguments, so the pooled query is acquired with a count of 0.
        int _futureId = 0;
        String _sql = "SELECT path, thumbnail, filename, media_count, last_modified, date_taken, size"
                + ", location, media_types, sort_value FROM directories";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _futureId);
        this.__db.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor, and null passes no cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indexes follow the SELECT column order, so changing the column list means
            // renumbering them; id is not selected and is never set on the returned objects.
            int _cursorIndexOfPath = 0;
            int _cursorIndexOfThumbnail = 1;
            int _cursorIndexOfFilename = 2;
            int _cursorIndexOfMediaCount = 3;
            int _cursorIndexOfLastModified = 4;
            int _cursorIndexOfDateTaken = 5;
            int _cursorIndexOfSize = 6;
            int _cursorIndexOfLocation = 7;
            int _cursorIndexOfMediaTypes = 8;
            int _cursorIndexOfSortValue = 9;
            // Sized to the row count up front; an empty table gives an empty list, not null.
            List<Directory> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                if (_cursor.moveToNext()) {
                    Directory directory = new Directory();
                    // Text columns are checked for NULL so the field gets null; numeric columns
                    // are read directly.
                    if (_cursor.isNull(_cursorIndexOfPath)) {
                        directory.setPath(null);
                    } else {
                        directory.setPath(_cursor.getString(_cursorIndexOfPath));
                    }
                    if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                        directory.setThumbnail(null);
                    } else {
                        directory.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                    }
                    directory.setName(_cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename));
                    directory.setMediaCount(_cursor.getInt(_cursorIndexOfMediaCount));
                    directory.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
                    directory.setDateTaken(_cursor.getLong(_cursorIndexOfDateTaken));
                    directory.setSize(_cursor.getLong(_cursorIndexOfSize));
                    directory.setLocation(_cursor.getInt(_cursorIndexOfLocation));
                    directory.setMediaTypes(_cursor.getInt(_cursorIndexOfMediaTypes));
                    if (_cursor.isNull(_cursorIndexOfSortValue)) {
                        directory.setSortValue(null);
                    } else {
                        directory.setSortValue(_cursor.getString(_cursorIndexOfSortValue));
                    }
                    _result.add(directory);
                } else {
                    // moveToNext returns false after the last row, the loop's only exit short of
                    // an exception.
                    return _result;
                }
            }
        } finally {
            // The cursor is closed and the pooled query released whether mapping succeeds or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Reads and writes the media table through Room. Writes go through an insert adapter, a delete
 * adapter or a shared compiled statement, and each is wrapped in a transaction that this class
 * begins, marks successful and ends. Reads build a fixed eleven-column SELECT, run it
 * synchronously through DBUtil.query and turn each cursor row into a Medium, closing the cursor
 * and releasing the pooled query in a finally block. Most reads keep only rows with deleted_ts 0,
 * called live rows here, while getDeleted returns the others. allMedia, documents and recentMedia
 * share one private mapping helper instead of inlining it.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotro.hercules.filemanager.core.models.Medium;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MediaDao over one RoomDatabase; every method blocks and does its database work on the
 * calling thread.
 */
@SuppressWarnings("unchecked")
public final class MediumDaoImpl implements MediaDao {
    /**
     * One database shared by the adapters and the statement below; reads use it directly through
     * DBUtil.query.
     */
    public final RoomDatabase __db;

    /**
     * Binds and runs the INSERT OR REPLACE used by insert and insertAll.
     */
    public final MediumInsertAdapter __insertAdapterOfMedium;

    /**
     * Binds and runs the delete-by-id used by delete.
     */
    public final MediumDeleteAdapter __deleteAdapterOfMedium;

    /**
     * Cached compiled DELETE by full_path; acquire hands the statement out, and release must give
     * it back so later calls can reuse it.
     */
    public final DeleteMediumByPathStatement __preparedStmtOfDeleteByPath;

    /**
     * Builds every adapter and statement on the same database, so their writes join the
     * transactions this class opens on it.
     */
    public MediumDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfMedium = new MediumInsertAdapter(__db);
        this.__deleteAdapterOfMedium = new MediumDeleteAdapter(__db);
        this.__preparedStmtOfDeleteByPath = new DeleteMediumByPathStatement(__db);
        // These statements are created but not kept.
        new PurgeExpiredStatement(__db);
        new UpdatePathsStatement(__db);
        new UpdatePathAndTrashStatement(__db);
        new UpdateDateTakenStatement(__db);
        new ClearFavoritesStatement(__db);
        new PurgeTrashStatement(__db);
    }

    /**
     * Deletes all the given media in one transaction, so either all of the deletions commit or
     * none do. An empty array still begins and commits a transaction that changes nothing.
     */
    @Override
    public void delete(Medium... media) {
        // Room guard that throws if this blocking call is made from inside a suspending
        // transaction; every method here starts its database work with it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the id-based delete once for each element of the array.
            this.__deleteAdapterOfMedium.handleMultiple(media);
            // Must follow the last write and precede endTransaction; if an exception skips it,
            // endTransaction rolls back every deletion in the batch.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on exception, so a transaction opened above is never left open.
            this.__db.endTransaction();
        }
    }

    /**
     * Puts the single insert in its own transaction so it commits or rolls back as a unit; a row
     * that conflicts is replaced instead of raising an error.
     */
    @Override
    public void insert(Medium medium) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfMedium.insert(medium);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so it is committed once rather than once per row;
     * an exception on any element rolls back the elements before it too.
     */
    @Override
    public void insertAll(List<Medium> medium) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfMedium.insert(medium);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes every row whose full_path equals path when ASCII case is ignored: '/sdcard/A.JPG'
     * removes a row stored as '/sdcard/a.jpg'. A null path binds NULL, which no row equals in SQL,
     * so nothing is deleted.
     */
    @Override
    public void deleteByFullPath(String path) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; the matching release is in the finally block, so
        // the statement is returned even if the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPath.acquire();
        // SQLite parameters are numbered from 1.
        int _argIndex = 1;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        // Binding happens before the transaction begins; only the execution runs inside it.
        this.__db.beginTransaction();
        try {
            // Returns the number of rows removed, which this method discards.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction so the statement is free for the next caller whatever
            // the outcome.
            this.__preparedStmtOfDeleteByPath.release(_stmt);
        }
    }

    /**
     * Returns live rows with is_favorite 1, in whatever order SQLite yields, because the query has
     * no ORDER BY.
     */
    @Override
    public List<Medium> getFavorites() {
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND is_favorite = 1";
        // Takes a query object from Room's shared pool with zero argument slots; it must not be
        // used after the release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // The false argument asks for the cursor as returned rather than a copy, and null passes
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Sized to the row count up front so adding items never reallocates the list.
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                // Column indexes follow the SELECT list order: 0 filename, 1 full_path, 2
                // parent_path, 3 last_modified, 4 date_taken, 5 size, 6 type, 7 video_duration, 8
                // is_favorite, 9 deleted_ts, 10 file_md5. Reordering the SELECT without changing
                // these indexes would swap fields.
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                final String _tmpPath;
                if (_cursor.isNull(1)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(1);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(2)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(2);
                }
                final long _tmpModified;
                // The numeric columns from here on are read without the isNull check used for the
                // text columns above.
                _tmpModified = _cursor.getLong(3);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(5);
                final int _tmpType;
                _tmpType = _cursor.getInt(6);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(7);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(8);
                // SQLite has no boolean type, so any nonzero integer maps to true: 1 gives true
                // and 0 gives false.
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(9);
                final String _tmpFileMd5;
                if (_cursor.isNull(10)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(10);
                }
                // id is not among the selected columns, so every Medium built here carries a null
                // id.
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns live rows with type 1 and size below 10*1024 = 10240; a row of size exactly 10240 is
     * left out because the comparison is strict.
     */
    @Override
    public List<Medium> getSmallFiles() {
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size < 10*1024 AND  type = 1 COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // Same synchronous read as in getFavorites; only the WHERE clause differs.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                final String _tmpPath;
                if (_cursor.isNull(1)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(1);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(2)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(2);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(3);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(5);
                final int _tmpType;
                _tmpType = _cursor.getInt(6);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(7);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(8);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(9);
                final String _tmpFileMd5;
                if (_cursor.isNull(10)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(10);
                }
                // Built with the same column mapping and null id as in getFavorites.
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns live rows of any type whose size exceeds 10*1024*1024 = 10485760; a row of exactly
     * 10485760 is left out.
     */
    @Override
    public List<Medium> getLargeFiles() {
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size > 10*1024*1024 COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // An empty result still returns a new, empty list, not null.
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                final String _tmpPath;
                if (_cursor.isNull(1)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(1);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(2)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(2);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(3);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(5);
                final int _tmpType;
                _tmpType = _cursor.getInt(6);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(7);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(8);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(9);
                final String _tmpFileMd5;
                if (_cursor.isNull(10)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(10);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns live rows whose type equals the argument, which is bound as an integer.
     */
    @Override
    public List<Medium> getByType(int type) {
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type = ? COLLATE NOCASE";
        // One argument slot is reserved for the single ? in the query, which is bound next.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Parameter 1 is the only placeholder, the type value.
        _statement.bindLong(_argIndex, type);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                final String _tmpPath;
                if (_cursor.isNull(1)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(1);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(2)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(2);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(3);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(5);
                final int _tmpType;
                _tmpType = _cursor.getInt(6);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(7);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(8);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(9);
                final String _tmpFileMd5;
                if (_cursor.isNull(10)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(10);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns live rows whose full_path ends in .apk. SQLite's LIKE ignores ASCII case, so
     * '/x/App.APK' matches, while '/x/app.apk.bak' does not because '%.apk' anchors the end.
     */
    @Override
    public List<Medium> getApkFiles() {
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND full_path LIKE '%.apk' COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                final String _tmpPath;
                if (_cursor.isNull(1)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(1);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(2)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(2);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(3);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(5);
                final int _tmpType;
                _tmpType = _cursor.getInt(6);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(7);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(8);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(9);
                final String _tmpFileMd5;
                if (_cursor.isNull(10)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(10);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns live rows whose size is shared by at least two rows of the table: sizes 100, 100 and
     * 200 yield both rows of size 100 and not the one of size 200. The subquery groups every row
     * whatever its deleted_ts, so a live row whose size matches only one non-live row is returned
     * as well.
     */
    @Override
    public List<Medium> getDuplicateSizeFiles() {
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND (size IN (SELECT size FROM media GROUP BY size HAVING count(size) > 1 )) COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                final String _tmpPath;
                if (_cursor.isNull(1)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(1);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(2)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(2);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(3);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(5);
                final int _tmpType;
                _tmpType = _cursor.getInt(6);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(7);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(8);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(9);
                final String _tmpFileMd5;
                if (_cursor.isNull(10)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(10);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns live rows whose parent_path equals path when ASCII case is ignored: '/a/B' matches
     * parent_path '/a/b' but not '/a/b/c', so only direct children come back. A null path binds
     * NULL and gives an empty list.
     */
    @Override
    public List<Medium> getByParentPath(String path) {
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path = ? COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The query text is fixed and the path travels only as a bound parameter, so quotes or %
        // in path are compared literally.
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                final String _tmpPath;
                if (_cursor.isNull(1)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(1);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(2)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(2);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(3);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(5);
                final int _tmpType;
                _tmpType = _cursor.getInt(6);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(7);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(8);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(9);
                final String _tmpFileMd5;
                if (_cursor.isNull(10)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(10);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row with nonzero deleted_ts, the complement of the live filter used by the
     * other reads, favorites included.
     */
    @Override
    public List<Medium> getDeleted() {
        // No parameters are bound here, so the pool entry is acquired with zero slots.
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts != 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                final String _tmpPath;
                if (_cursor.isNull(1)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(1);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(2)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(2);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(3);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(5);
                final int _tmpType;
                _tmpType = _cursor.getInt(6);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(7);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(8);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(9);
                final String _tmpFileMd5;
                if (_cursor.isNull(10)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(10);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns live rows whose parent_path contains '/Download/' with a slash on each side:
     * '/sd/Download/pics' matches, while '/sd/Download' itself does not; case is ignored, so
     * '/sd/download/x' matches too.
     */
    @Override
    public List<Medium> getDownloadFiles() {
        final String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path LIKE '%/Download/%' COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Medium _item;
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                final String _tmpPath;
                if (_cursor.isNull(1)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(1);
                }
                final String _tmpParentPath;
                if (_cursor.isNull(2)) {
                    _tmpParentPath = null;
                } else {
                    _tmpParentPath = _cursor.getString(2);
                }
                final long _tmpModified;
                _tmpModified = _cursor.getLong(3);
                final long _tmpTaken;
                _tmpTaken = _cursor.getLong(4);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(5);
                final int _tmpType;
                _tmpType = _cursor.getInt(6);
                final int _tmpVideoDuration;
                _tmpVideoDuration = _cursor.getInt(7);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(8);
                _tmpIsFavorite = _tmp != 0;
                final long _tmpDeletedTS;
                _tmpDeletedTS = _cursor.getLong(9);
                final String _tmpFileMd5;
                if (_cursor.isNull(10)) {
                    _tmpFileMd5 = null;
                } else {
                    _tmpFileMd5 = _cursor.getString(10);
                }
                _item = new Medium(null,_tmpName,_tmpPath,_tmpParentPath,_tmpModified,_tmpTaken,_tmpSize,_tmpType,_tmpVideoDuration,_tmpIsFavorite,_tmpDeletedTS,_tmpFileMd5);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every live row through the shared helper, with no argument to bind.
     */
    @Override
    public List<Medium> allMedia() {
        return query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0", null);
    }

    /**
     * Returns live rows whose type equals 16.
     */
    @Override
    public List<Medium> documents() {
        return query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type = 16", null);
    }

    /**
     * Returns up to count live rows, newest last_modified first: count 5 with 8 live rows returns
     * the 5 most recently modified. Count 0 gives an empty list, and in SQLite a negative LIMIT
     * sets no upper bound.
     */
    @Override
    public List<Medium> recentMedia(int count) {
        return query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 ORDER BY last_modified DESC LIMIT ?", count);
    }

    /** Runs a query of the eleven columns above, with at most one int argument. */
    private List<Medium> query(String sql, Integer arg) {
        // A null arg reserves no slot and skips binding; otherwise the single ? is bound as a
        // long, so recentMedia(5) binds 5.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
        if (arg != null) {
            statement.bindLong(1, arg);
        }
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread, like the inlined reads above.
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            final List<Medium> result = new ArrayList<Medium>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Uses the same column order as the inlined readers but calls getString on text
                // columns without isNull checks; is_favorite maps nonzero to true, and id is again
                // null.
                result.add(new Medium(null, cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8) != 0, cursor.getLong(9), cursor.getString(10)));
            }
            return result;
        } finally {
            // Runs even if mapping throws, giving back both the cursor and the pooled query.
            cursor.close();
            statement.release();
        }
    }
}

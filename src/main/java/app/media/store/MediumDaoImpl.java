/*
 * Reads and writes Medium rows in the media table through Room. Writes go through helpers built in
 * the constructor: an insertion adapter, a deletion adapter and a shared delete-by-path statement,
 * each bound to the same database. Each read acquires a pooled query and runs it through DBUtil.
 * It maps each cursor row by fixed column position into a new Medium, then closes the cursor and
 * releases the query in a finally block. Every read except getTrashed keeps only rows whose
 * deleted_ts is 0, and every call is blocking and refuses to run inside a suspending Room
 * transaction.
 */
package app.media.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvotro.hercules.files.core.models.Medium;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the `media` table, implementing MediumDao. Each write runs in its own
 * transaction. Each read builds a fresh list and never returns null. The raw List and ArrayList
 * locals are why unchecked warnings are suppressed.
 */
@SuppressWarnings("unchecked")
public final class MediumDaoImpl implements MediumDao {
   /**
    * Shared by every method: transactions open on it and each query runs against it.
    */
   public final RoomDatabase database;
   /**
    * Reused by insertMedium and insertMedia; its statement does INSERT OR REPLACE, so a row that
    * collides on a key is overwritten instead of failing.
    */
   public final MediumInsertAdapter insertAdapter;
   /**
    * Used only by deleteMedia, which deletes by each entity's id.
    */
   public final MediumDeletionAdapter deleteAdapter;
   /**
    * Kept so deleteByPath can reuse one compiled statement across calls instead of compiling the
    * SQL each time.
    */
   public final DeleteByPathStatement deleteByPathStatement;

   /**
    * All helpers share the given database; Room compiles their SQL only when a statement is first
    * acquired, so building them here runs no SQL.
    */
   public MediumDaoImpl(RoomDatabase __db) {
      this.database = __db;
      // Each adapter holds its own pooled compiled statement, so inserts and deletes never share a
      // statement object.
      this.insertAdapter = new MediumInsertAdapter(__db);
      this.deleteAdapter = new MediumDeletionAdapter(__db);
      this.deleteByPathStatement = new DeleteByPathStatement(__db);
      // The remaining statements are created but never kept.
      new DeleteExpiredStatement(__db);
      new UpdateLocationStatement(__db);
      new UpdatePathStatement(__db);
      new UpdateTakenStatement(__db);
      new ClearFavoriteStatement(__db);
      new DeleteTrashedStatement(__db);
   }

   /**
    * Inserts or replaces one row inside its own transaction, so the write either commits whole or
    * not at all.
    */
   @Override
   public final void insertMedium(Medium medium) {
      // Room's guard: throws if this blocking call is made inside a suspending (coroutine)
      // transaction on the database.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // Binds the entity through the adapter and executes INSERT OR REPLACE once.
         this.insertAdapter.insert(medium);
         // Reached only when the insert did not throw; without this mark, endTransaction rolls the
         // work back.
         this.database.setTransactionSuccessful();
      } finally {
         // Runs on success and failure alike, committing if marked successful and rolling back
         // otherwise, so no transaction is left open.
         this.database.endTransaction();
      }

   }

   /**
    * Writes the whole list in one transaction: if any item throws, none of the list is kept, and
    * an empty list commits nothing.
    */
   @Override
   public final void insertMedia(List<Medium> media) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // The adapter binds and executes its statement once per element in list order, so a later
         // element with the same key replaces an earlier one.
         this.insertAdapter.insert(media);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Deletes the given entities in one transaction; with no arguments nothing is deleted and an
    * empty transaction commits.
    */
   @Override
   public final void deleteMedia(Medium... media) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // Each entity's id is bound and executed in turn; the total count of removed rows that
         // Room returns is discarded.
         this.deleteAdapter.handleMultiple(media);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Removes every row whose full_path equals path ignoring ASCII case, so /a/B.jpg also removes a
    * row stored as /a/b.jpg, all in one transaction.
    */
   @Override
   public final void deleteByPath(String path) {
      this.database.assertNotSuspendingTransaction();
      // Borrows the shared compiled statement; it must be handed back through release, which the
      // finally block below does.
      SupportSQLiteStatement _stmt = this.deleteByPathStatement.acquire();
      // A null path binds SQL NULL, and full_path = NULL is never true, so nothing is deleted.
      if (path == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, path);
      }

      // Binding happens before the transaction begins, so only the execute step runs inside it.
      this.database.beginTransaction();

      try {
         // Returns the number of rows deleted, which is ignored here.
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // Released after endTransaction, so the statement returns to the pool whether the delete
         // succeeded or threw.
         this.deleteByPathStatement.release(_stmt);
      }

   }

   /**
    * Returns live rows whose size value also appears on at least one other row.
    */
   @Override
   public final List<Medium> getDuplicates() {
      // Example: sizes 100, 100 and 200 give the two 100-byte rows. The inner GROUP BY counts all
      // rows, trashed ones too, so a live row whose only match is trashed still appears.
      // count(size) skips NULL sizes.
      String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND (size IN (SELECT size FROM media GROUP BY size HAVING count(size) > 1 )) COLLATE NOCASE";
      // No bind arguments; the pooled query object must be released once the cursor is done.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      // false asks Room not to copy the cursor into memory first, and null passes no cancellation
      // signal.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      // Raw type, assigned only at the end of the try block.
      List mediaList;
      try {
         // Columns follow the order of the SELECT list.
         int _cursorIndexOfFilename = 0;
         int _cursorIndexOfPath = 1;
         int _cursorIndexOfParentPath = 2;
         int _cursorIndexOfModified = 3;
         int _cursorIndexOfTaken = 4;
         int _cursorIndexOfSize = 5;
         int _cursorIndexOfType = 6;
         int _cursorIndexOfVideoDuration = 7;
         int _cursorIndexOfIsFavorite = 8;
         int _cursorIndexOfDeletedTS = 9;
         int _cursorIndexOfFileMd5 = 10;
         // Sized to the row count up front, so adding rows needs no regrowth.
         ArrayList _result = new ArrayList(_cursor.getCount());

         // moveToNext starts before the first row and returns false once past the last, so an
         // empty result skips the loop and yields an empty list.
         while(_cursor.moveToNext()) {
            String _tmpFilename;
            // Text columns are checked for NULL first, so a missing value stays null in the
            // Medium.
            if (_cursor.isNull(_cursorIndexOfFilename)) {
               _tmpFilename = null;
            } else {
               _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpParentPath;
            if (_cursor.isNull(_cursorIndexOfParentPath)) {
               _tmpParentPath = null;
            } else {
               _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            }

            // Numeric columns are read without a NULL check; an Android SQLite cursor hands back 0
            // for a NULL there.
            long _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            // date_taken and last_modified are copied as stored, with no unit conversion.
            long _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
            long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            // Stored as an integer: 0 maps to false, and any other value, such as 1, maps to true.
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            long _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
            String _tmpFileMd5;
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
               _tmpFileMd5 = null;
            } else {
               _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }

            // The id column is not in the SELECT list, so each returned Medium carries a null id.
            Medium _item = new Medium((Long)null, _tmpFilename, _tmpPath, _tmpParentPath, _tmpModified, _tmpTaken, _tmpSize, _tmpType, _tmpVideoDuration, _tmpIsFavorite, _tmpDeletedTS, _tmpFileMd5);
            // Rows are appended in cursor order; getRecentMedia is the only read here with an
            // ORDER BY, so for the rest the list order is whatever SQLite returns.
            _result.add(_item);
         }

         mediaList = _result;
      } finally {
         // Closing the cursor and releasing the pooled query happen even when mapping throws.
         _cursor.close();
         // The query object goes back to Room's pool, so it must not be touched after this.
         _statement.release();
      }

      return mediaList;
   }

   /**
    * Returns live rows larger than 10*1024*1024 = 10485760 bytes; a file of exactly 10485760 bytes
    * is left out because the test is strict.
    */
   @Override
   public final List<Medium> getLargeMedia() {
      String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size > 10*1024*1024 COLLATE NOCASE";
      // A fresh pooled query per call; the reads without parameters differ from one another only
      // in the SQL string.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List mediaList;
      try {
         // Columns follow the order of the SELECT list.
         int _cursorIndexOfFilename = 0;
         int _cursorIndexOfPath = 1;
         int _cursorIndexOfParentPath = 2;
         int _cursorIndexOfModified = 3;
         int _cursorIndexOfTaken = 4;
         int _cursorIndexOfSize = 5;
         int _cursorIndexOfType = 6;
         int _cursorIndexOfVideoDuration = 7;
         int _cursorIndexOfIsFavorite = 8;
         int _cursorIndexOfDeletedTS = 9;
         int _cursorIndexOfFileMd5 = 10;
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
               _tmpFilename = null;
            } else {
               _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpParentPath;
            if (_cursor.isNull(_cursorIndexOfParentPath)) {
               _tmpParentPath = null;
            } else {
               _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            }

            long _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            long _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
            long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            long _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
            String _tmpFileMd5;
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
               _tmpFileMd5 = null;
            } else {
               _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }

            Medium _item = new Medium((Long)null, _tmpFilename, _tmpPath, _tmpParentPath, _tmpModified, _tmpTaken, _tmpSize, _tmpType, _tmpVideoDuration, _tmpIsFavorite, _tmpDeletedTS, _tmpFileMd5);
            _result.add(_item);
         }

         // The list is taken only after every row has mapped; an exception mid-loop skips this and
         // propagates once the finally block has run.
         mediaList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return mediaList;
   }

   /**
    * Returns live rows of type 1 smaller than 10*1024 = 10240 bytes; a 10240-byte file is excluded
    * and a 10239-byte one included.
    */
   @Override
   public final List<Medium> getSmallMedia() {
      String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND size < 10*1024 AND  type = 1 COLLATE NOCASE";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List mediaList;
      try {
         // Columns follow the order of the SELECT list.
         int _cursorIndexOfFilename = 0;
         int _cursorIndexOfPath = 1;
         int _cursorIndexOfParentPath = 2;
         int _cursorIndexOfModified = 3;
         int _cursorIndexOfTaken = 4;
         int _cursorIndexOfSize = 5;
         int _cursorIndexOfType = 6;
         int _cursorIndexOfVideoDuration = 7;
         int _cursorIndexOfIsFavorite = 8;
         int _cursorIndexOfDeletedTS = 9;
         int _cursorIndexOfFileMd5 = 10;
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
               _tmpFilename = null;
            } else {
               _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpParentPath;
            if (_cursor.isNull(_cursorIndexOfParentPath)) {
               _tmpParentPath = null;
            } else {
               _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            }

            long _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            long _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
            long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            long _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
            String _tmpFileMd5;
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
               _tmpFileMd5 = null;
            } else {
               _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }

            Medium _item = new Medium((Long)null, _tmpFilename, _tmpPath, _tmpParentPath, _tmpModified, _tmpTaken, _tmpSize, _tmpType, _tmpVideoDuration, _tmpIsFavorite, _tmpDeletedTS, _tmpFileMd5);
            _result.add(_item);
         }

         mediaList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return mediaList;
   }

   /**
    * Returns live rows whose full path ends in .apk; SQLite's LIKE ignores ASCII case, so a.APK
    * matches while a.apk.bak does not.
    */
   @Override
   public final List<Medium> getApkFiles() {
      String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND full_path LIKE '%.apk' COLLATE NOCASE";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List mediaList;
      try {
         // Columns follow the order of the SELECT list.
         int _cursorIndexOfFilename = 0;
         int _cursorIndexOfPath = 1;
         int _cursorIndexOfParentPath = 2;
         int _cursorIndexOfModified = 3;
         int _cursorIndexOfTaken = 4;
         int _cursorIndexOfSize = 5;
         int _cursorIndexOfType = 6;
         int _cursorIndexOfVideoDuration = 7;
         int _cursorIndexOfIsFavorite = 8;
         int _cursorIndexOfDeletedTS = 9;
         int _cursorIndexOfFileMd5 = 10;
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
               _tmpFilename = null;
            } else {
               _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpParentPath;
            if (_cursor.isNull(_cursorIndexOfParentPath)) {
               _tmpParentPath = null;
            } else {
               _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            }

            long _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            long _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
            long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            long _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
            String _tmpFileMd5;
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
               _tmpFileMd5 = null;
            } else {
               _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }

            Medium _item = new Medium((Long)null, _tmpFilename, _tmpPath, _tmpParentPath, _tmpModified, _tmpTaken, _tmpSize, _tmpType, _tmpVideoDuration, _tmpIsFavorite, _tmpDeletedTS, _tmpFileMd5);
            _result.add(_item);
         }

         mediaList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return mediaList;
   }

   /**
    * Returns live rows whose parent path contains /Download/ with a slash on both sides, in any
    * ASCII case: /sdcard/Download/Sub and /sdcard/download/ match, while /sdcard/Download with no
    * trailing slash does not.
    */
   @Override
   public final List<Medium> getDownloads() {
      String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path LIKE '%/Download/%' COLLATE NOCASE";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List mediaList;
      try {
         // Columns follow the order of the SELECT list.
         int _cursorIndexOfFilename = 0;
         int _cursorIndexOfPath = 1;
         int _cursorIndexOfParentPath = 2;
         int _cursorIndexOfModified = 3;
         int _cursorIndexOfTaken = 4;
         int _cursorIndexOfSize = 5;
         int _cursorIndexOfType = 6;
         int _cursorIndexOfVideoDuration = 7;
         int _cursorIndexOfIsFavorite = 8;
         int _cursorIndexOfDeletedTS = 9;
         int _cursorIndexOfFileMd5 = 10;
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
               _tmpFilename = null;
            } else {
               _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpParentPath;
            if (_cursor.isNull(_cursorIndexOfParentPath)) {
               _tmpParentPath = null;
            } else {
               _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            }

            long _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            long _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
            long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            long _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
            String _tmpFileMd5;
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
               _tmpFileMd5 = null;
            } else {
               _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }

            Medium _item = new Medium((Long)null, _tmpFilename, _tmpPath, _tmpParentPath, _tmpModified, _tmpTaken, _tmpSize, _tmpType, _tmpVideoDuration, _tmpIsFavorite, _tmpDeletedTS, _tmpFileMd5);
            _result.add(_item);
         }

         mediaList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return mediaList;
   }

   /**
    * Returns live rows whose is_favorite is exactly 1; trashed favorites are left out, and
    * getTrashed is the only read that returns them.
    */
   @Override
   public final List<Medium> getFavorites() {
      // Unlike most reads here there is no COLLATE clause; both comparisons are numeric.
      String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND is_favorite = 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List mediaList;
      try {
         // Columns follow the order of the SELECT list.
         int _cursorIndexOfFilename = 0;
         int _cursorIndexOfPath = 1;
         int _cursorIndexOfParentPath = 2;
         int _cursorIndexOfModified = 3;
         int _cursorIndexOfTaken = 4;
         int _cursorIndexOfSize = 5;
         int _cursorIndexOfType = 6;
         int _cursorIndexOfVideoDuration = 7;
         int _cursorIndexOfIsFavorite = 8;
         int _cursorIndexOfDeletedTS = 9;
         int _cursorIndexOfFileMd5 = 10;
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
               _tmpFilename = null;
            } else {
               _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpParentPath;
            if (_cursor.isNull(_cursorIndexOfParentPath)) {
               _tmpParentPath = null;
            } else {
               _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            }

            long _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            long _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
            long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            long _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
            String _tmpFileMd5;
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
               _tmpFileMd5 = null;
            } else {
               _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }

            Medium _item = new Medium((Long)null, _tmpFilename, _tmpPath, _tmpParentPath, _tmpModified, _tmpTaken, _tmpSize, _tmpType, _tmpVideoDuration, _tmpIsFavorite, _tmpDeletedTS, _tmpFileMd5);
            _result.add(_item);
         }

         mediaList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return mediaList;
   }

   /**
    * The only read without the deleted_ts = 0 filter: it returns every row with any nonzero
    * deleted_ts, favorites included.
    */
   @Override
   public final List<Medium> getTrashed() {
      String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts != 0";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List mediaList;
      try {
         // Columns follow the order of the SELECT list.
         int _cursorIndexOfFilename = 0;
         int _cursorIndexOfPath = 1;
         int _cursorIndexOfParentPath = 2;
         int _cursorIndexOfModified = 3;
         int _cursorIndexOfTaken = 4;
         int _cursorIndexOfSize = 5;
         int _cursorIndexOfType = 6;
         int _cursorIndexOfVideoDuration = 7;
         int _cursorIndexOfIsFavorite = 8;
         int _cursorIndexOfDeletedTS = 9;
         int _cursorIndexOfFileMd5 = 10;
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
               _tmpFilename = null;
            } else {
               _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpParentPath;
            if (_cursor.isNull(_cursorIndexOfParentPath)) {
               _tmpParentPath = null;
            } else {
               _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            }

            long _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            long _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
            long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            long _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
            String _tmpFileMd5;
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
               _tmpFileMd5 = null;
            } else {
               _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }

            // Trashed rows keep their stored nonzero deleted_ts in the Medium, so callers receive
            // that value unchanged.
            Medium _item = new Medium((Long)null, _tmpFilename, _tmpPath, _tmpParentPath, _tmpModified, _tmpTaken, _tmpSize, _tmpType, _tmpVideoDuration, _tmpIsFavorite, _tmpDeletedTS, _tmpFileMd5);
            _result.add(_item);
         }

         mediaList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return mediaList;
   }

   /**
    * Returns live rows whose type equals typ.
    */
   @Override
   public final List<Medium> getByType(int typ) {
      String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type = ? COLLATE NOCASE";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // The int widens to long for binding into the single slot the query was acquired with.
      _statement.bindLong(1, (long)typ);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List mediaList;
      try {
         // Columns follow the order of the SELECT list.
         int _cursorIndexOfFilename = 0;
         int _cursorIndexOfPath = 1;
         int _cursorIndexOfParentPath = 2;
         int _cursorIndexOfModified = 3;
         int _cursorIndexOfTaken = 4;
         int _cursorIndexOfSize = 5;
         int _cursorIndexOfType = 6;
         int _cursorIndexOfVideoDuration = 7;
         int _cursorIndexOfIsFavorite = 8;
         int _cursorIndexOfDeletedTS = 9;
         int _cursorIndexOfFileMd5 = 10;
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
               _tmpFilename = null;
            } else {
               _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpParentPath;
            if (_cursor.isNull(_cursorIndexOfParentPath)) {
               _tmpParentPath = null;
            } else {
               _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            }

            long _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            long _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
            long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            long _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
            String _tmpFileMd5;
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
               _tmpFileMd5 = null;
            } else {
               _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }

            Medium _item = new Medium((Long)null, _tmpFilename, _tmpPath, _tmpParentPath, _tmpModified, _tmpTaken, _tmpSize, _tmpType, _tmpVideoDuration, _tmpIsFavorite, _tmpDeletedTS, _tmpFileMd5);
            _result.add(_item);
         }

         mediaList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return mediaList;
   }

   /**
    * Returns live rows directly in parentPath, compared ignoring ASCII case; rows in its
    * subfolders have a different parent_path and are not matched.
    */
   @Override
   public final List<Medium> getByParentPath(String parentPath) {
      String _sql = "SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND parent_path = ? COLLATE NOCASE";
      // One slot for the single placeholder that parentPath fills.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null parentPath binds SQL NULL, and parent_path = NULL is never true, so the result is
      // an empty list.
      if (parentPath == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, parentPath);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List mediaList;
      try {
         // Columns follow the order of the SELECT list.
         int _cursorIndexOfFilename = 0;
         int _cursorIndexOfPath = 1;
         int _cursorIndexOfParentPath = 2;
         int _cursorIndexOfModified = 3;
         int _cursorIndexOfTaken = 4;
         int _cursorIndexOfSize = 5;
         int _cursorIndexOfType = 6;
         int _cursorIndexOfVideoDuration = 7;
         int _cursorIndexOfIsFavorite = 8;
         int _cursorIndexOfDeletedTS = 9;
         int _cursorIndexOfFileMd5 = 10;
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
               _tmpFilename = null;
            } else {
               _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }

            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpParentPath;
            if (_cursor.isNull(_cursorIndexOfParentPath)) {
               _tmpParentPath = null;
            } else {
               _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
            }

            long _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            long _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
            long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            int _tmpType = _cursor.getInt(_cursorIndexOfType);
            int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            long _tmpDeletedTS = _cursor.getLong(_cursorIndexOfDeletedTS);
            String _tmpFileMd5;
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
               _tmpFileMd5 = null;
            } else {
               _tmpFileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }

            Medium _item = new Medium((Long)null, _tmpFilename, _tmpPath, _tmpParentPath, _tmpModified, _tmpTaken, _tmpSize, _tmpType, _tmpVideoDuration, _tmpIsFavorite, _tmpDeletedTS, _tmpFileMd5);
            _result.add(_item);
         }

         mediaList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return mediaList;
   }

   /**
    * Returns every live row, unfiltered by type, through the shared helper below.
    */
   @Override
   public final List<Medium> getAllMedia() {
      return query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0", null);
   }

   /**
    * Live rows whose type is anything but 32; among rows with a non-null type, this and
    * getFileList split the live rows between them.
    */
   @Override
   public final List<Medium> getAllMediaFiles() {
      return query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type != 32", null);
   }

   /**
    * Live rows whose type is exactly 32, the complement of getAllMediaFiles among rows with a
    * type.
    */
   @Override
   public final List<Medium> getFileList() {
      return query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type = 32", null);
   }

   /**
    * Live rows of the given type, newest last_modified first; rows with equal timestamps come back
    * in no fixed order.
    */
   @Override
   public final List<Medium> getRecentMedia(int type) {
      // Passing type as the helper's one argument fills the single placeholder.
      return query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND type = ? ORDER BY last_modified DESC", type);
   }

   /** Runs a query of the eleven columns above, with at most one int argument. */
   private List<Medium> query(String sql, Integer arg) {
      // One bind slot when an argument is given and none otherwise, so the slot count matches what
      // is bound below.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
      if (arg != null) {
         // The Integer unboxes and widens to long; SQL containing a placeholder needs a non-null
         // arg, or no value is bound for it.
         statement.bindLong(1, arg);
      }
      this.database.assertNotSuspendingTransaction();
      // Same cursor options as the longer reads above: no in-memory copy and no cancellation
      // signal.
      Cursor cursor = DBUtil.query(this.database, statement, false, null);
      try {
         // Presized to the row count; an empty result yields an empty list.
         List<Medium> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // Columns are read by position 0 to 10, so any SQL passed in must select the same
            // eleven columns in the same order; strings come back null for NULL columns and
            // numbers come back as 0.
            result.add(new Medium(null, cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8) != 0, cursor.getLong(9), cursor.getString(10)));
         }
         // Returning from inside try still runs the finally block, so the cursor closes before the
         // caller sees the list.
         return result;
      } finally {
         // The query goes back to Room's pool only after its cursor is closed.
         cursor.close();
         statement.release();
      }
   }
}

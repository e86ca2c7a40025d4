package com.talvotro.hercules.files.core.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.media.store.AlbumCoverDao;
import app.media.store.MediumDao;
import app.media.store.MediumDaoImpl;

/**
 * What Room's compiler would generate for CleanDatabase (written by hand: no annotation processor
 * runs in this build). Room.databaseBuilder finds it by its name.
 */
public final class CleanDatabase_Impl extends CleanDatabase {
   private volatile MediumDao mediumDao;

   private volatile AlbumCoverDao albumCoverDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `file_md5` TEXT NOT NULL)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `album_covers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `tmb` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'files-media-1')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `media`");
            db.execSQL("DROP TABLE IF EXISTS `album_covers`");
         }

         @Override
         protected void onCreate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            mDatabase = db;
            internalInitInvalidationTracker(db);
         }
      }, "files-media-1", "files-media-1");
      return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name).callback(callback).build());
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      return new InvalidationTracker(this, "media", "album_covers");
   }

   @Override
   public void clearAllTables() {
      assertNotMainThread();
      SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
      try {
         beginTransaction();
         db.execSQL("DELETE FROM `media`");
         db.execSQL("DELETE FROM `album_covers`");
         setTransactionSuccessful();
      } finally {
         endTransaction();
      }
   }

   @Override
   public MediumDao mediumDao() {
      if (mediumDao == null) {
         synchronized (this) {
            if (mediumDao == null) {
               mediumDao = new MediumDaoImpl(this);
            }
         }
      }
      return mediumDao;
   }

   @Override
   public AlbumCoverDao albumCoverDao() {
      if (albumCoverDao == null) {
         synchronized (this) {
            if (albumCoverDao == null) {
               albumCoverDao = new AlbumCoverDao() {
               };
            }
         }
      }
      return albumCoverDao;
   }
}

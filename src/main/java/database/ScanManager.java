package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.scanner.model.ScannedFile;

import java.util.ArrayList;
import java.util.List;

/**
 * The known-app-paths database: table file_path_info_clean holds, per app, the folders it writes
 * on the external storage (filePath, absolute) and what kind of junk they hold (garbagetype, e.g.
 * "Ad" for ad folders). It ships empty; rows may be added by an update of the data.
 */
public final class ScanManager {
    public static final String DB_NAME = "file_path_info_clean.db";
    public static final String TABLE = "file_path_info_clean";

    private final Context context;

    private ScanManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScanManager getInstance(Context context) {
        return new ScanManager(context);
    }

    public static SQLiteOpenHelper databaseHelper(Context context) {
        return new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " packageName TEXT, appName TEXT, filePath TEXT, garbagetype TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Every app folder of the database.
     */
    public List<ScannedFile> getAppPathList() {
        List<ScannedFile> list = new ArrayList<>();
        SQLiteOpenHelper helper = databaseHelper(context);
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE,
                new String[]{"id", "packageName", "appName", "filePath"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ScannedFile file = new ScannedFile(cursor.getLong(0), cursor.getString(3), cursor.getString(1));
                file.name = cursor.getString(2) == null ? "" : cursor.getString(2);
                list.add(file);
            }
        } catch (Exception ignored) {
        } finally {
            helper.close();
        }
        return list;
    }

    public List<ScannedFile> getScannedFiles() {
        return getAppPathList();
    }
}

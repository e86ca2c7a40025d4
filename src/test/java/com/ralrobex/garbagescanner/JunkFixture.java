package com.ralrobex.garbagescanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import database.ScanManager;

/** Junk on Robolectric's storage: one installed app with ad, log and cache junk, one removed app's residue, one APK. */
public final class JunkFixture {
    public static final String GAME = "com.example.game";
    public final File root = Environment.getExternalStorageDirectory();
    public final File adFile = new File(root, "game/ads/banner.bin");
    public final File logFile = new File(root, "game/logs/run.log");
    public final File residueFile = new File(root, "gone/left.dat");
    public final File apkFile = new File(root, "Download/old.apk");
    public final File keptFile = new File(root, "Download/photo.jpg");

    public JunkFixture() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = GAME;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = GAME;
        pi.applicationInfo.name = "Game";
        shadowOf(app.getPackageManager()).installPackage(pi);
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "cacheBytes", 4096L);
        shadowOf(app.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, GAME, Process.myUserHandle(), stats);

        SQLiteDatabase db = ScanManager.databaseHelper(app).getWritableDatabase();
        row(db, GAME, "Game", new File(root, "game/ads"), "Ad");
        row(db, GAME, "Game", new File(root, "game/logs"), "Log");
        row(db, "com.gone.app", "Gone", new File(root, "gone"), "Residue");
        db.close();

        for (String dir : new String[]{"game", "gone", "Download"}) {
            storage.Bootstrap.delete(app, new File(root, dir).getPath());
        }
        write(adFile, 100);
        write(logFile, 50);
        write(residueFile, 200);
        write(apkFile, 300);
        write(keptFile, 400);
    }

    private static void row(SQLiteDatabase db, String pkg, String name, File path, String type) {
        ContentValues values = new ContentValues();
        values.put("packageName", pkg);
        values.put("appName", name);
        values.put("filePath", path.getAbsolutePath());
        values.put("garbagetype", type);
        db.insert(ScanManager.TABLE, null, values);
    }

    private static void write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}

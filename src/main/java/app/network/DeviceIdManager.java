/*
 * Keeps one per-install unique ID and a first-open time in static fields, loaded once per process
 * by initIds under double-checked locking plus a file lock shared across processes. The pair is
 * read from a small binary file. If that file is missing or unreadable, each value comes from the
 * multi-process preference store, then from legacy shared preferences, then is freshly generated,
 * and the pair is written back to the file. getRandomBucket turns an ID kept in system settings
 * into a stable bucket from 0 to 99.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import app.pending.FileLockHelper;
import app.pending.MultiProcessPreferences2;
import app.prefs.PrefsManager;
import app.prefs.PreferencesStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DeviceIdManager {

    /**
     * Volatile so the unsynchronized first check in initIds sees the write made inside the lock;
     * it is set in a finally block, so a failed initialization is not retried in this process.
     */
    public static volatile boolean initialized = false;

    public static PreferencesStore prefs;
    /**
     * Null until initIds fills it; firstOpenTime uses 0 to mean unknown in the same way.
     */
    public static String uniqueId;
    public static long firstOpenTime;


    /**
     * The bucket comes from a value in system settings under "<package>.random_id", not from the
     * app's own files. If that setting is empty, the ID from initIds is used and written there. A
     * failed write is swallowed, so later calls read empty again and reuse the same in-memory
     * uniqueId.
     */
    public static int getRandomBucket(Context context) {
        String name = context.getPackageName() + ".random_id";
        // 如果获取不到设置的值，说明没有设置过，生成新的id并保存设置
        String id = Settings.System.getString(context.getContentResolver(), name);
        if (TextUtils.isEmpty(id)) {
            initIds(context);
            id = uniqueId;
            try {
                Settings.System.putString(context.getContentResolver(), name, id);
            } catch (Throwable ignore) {
            }
        }

        // Example: a hash of -1234 gives abs 1234, and 1234 % 100 yields bucket 34.
        return Math.abs(id.hashCode()) % 100;
    }

    public static void initIds(Context context) {
        if (!initialized) {
            synchronized (DeviceIdManager.class) {
                if (!initialized) {
                    try {
                        prefs = PrefsManager.getInstance(context).getPreferences("matrix");
                        // Snapshot taken before the file lock; it is used only to test which keys
                        // the store already holds.
                        Map allPrefs = ((MultiProcessPreferences2) prefs).getAll();

                        File lockFile = context.getFileStreamPath("matrix_pref.lock");
                        try {
                            // createNewFile returns false when the file already exists; any error
                            // is ignored because only the file's existence matters for locking.
                            lockFile.createNewFile();
                        } catch (Throwable ignored) {
                        }
                        File idFile = context.getFileStreamPath("matrix_pref");
                        FileLockHelper fh = new FileLockHelper(lockFile);
                        // Reading and possibly writing the ID file happen while this lock is held,
                        // so concurrent processes see one file rather than each creating their
                        // own.
                        FileLockHelper.LockHandle handle = fh.acquire();
                        if (idFile.exists()) {
                            try {
                                readIdFile(idFile);
                            } catch (Throwable e) {
                                // The file is corrupt: discard it and rebuild the values.
                                idFile.delete();
                                // Resetting both values forces the fallback below to rebuild the
                                // pair and rewrite the file.
                                uniqueId = null;
                                firstOpenTime = 0;
                            }
                        }
                        // Runs when the file gave no ID or a zero time.
                        if (uniqueId == null || firstOpenTime == 0) {
                            HashMap prefsMap = (HashMap) allPrefs;
                            // Fall back to the legacy shared preferences when the store has no value yet
                            if (prefsMap.containsKey("lbe_unique_id")) {
                                uniqueId = ((MultiProcessPreferences2) prefs).getString("lbe_unique_id", null);
                            } else {
                                SharedPreferences sp = context
                                        .getApplicationContext()
                                        .getSharedPreferences("matrix_preference", android.content.Context.MODE_MULTI_PROCESS);
                                if (sp.contains("lbe_unique_id")) {
                                    uniqueId = sp.getString("lbe_unique_id", "");
                                }
                            }
                            if (TextUtils.isEmpty(uniqueId)) {
                                uniqueId = UUID.randomUUID().toString();
                            }
                            // Lookup order for the time: new store, then "configuration"
                            // preferences, then the current time.
                            if (prefsMap.containsKey("user_first_open_time")) {
                                firstOpenTime = ((MultiProcessPreferences2) prefs).getLong("user_first_open_time", 0);
                            } else {
                                SharedPreferences sp = context.getSharedPreferences("configuration", android.content.Context.MODE_MULTI_PROCESS);
                                firstOpenTime = sp.getLong("user_first_open_time", 0);
                            }
                            if (firstOpenTime == 0) {
                                firstOpenTime = System.currentTimeMillis();
                            }
                            try {
                                // File layout: an 8-byte little-endian millisecond time, then the
                                // ID bytes in the default charset. A 36-character UUID gives a
                                // 44-byte file. Write errors are ignored, so a later process start
                                // rebuilds the file.
                                byte[] ids = uniqueId.getBytes();
                                ByteBuffer bf = ByteBuffer.allocate(ids.length + 8);
                                bf.order(ByteOrder.LITTLE_ENDIAN);
                                bf.putLong(firstOpenTime);
                                bf.put(ids);
                                FileOutputStream stream = new FileOutputStream(idFile);
                                try {
                                    stream.write(bf.array());
                                } finally {
                                    stream.close();
                                }
                            } catch (Throwable ignore) {
                            }
                        }
                        handle.release();

                        // Migrate the legacy debug flag into the new store
                        final List<String> migartionKeys = new ArrayList<>();
                        SharedPreferences oldSP = context
                                .getApplicationContext()
                                .getSharedPreferences("matrix_preference", android.content.Context.MODE_MULTI_PROCESS);
                        // The boolean is copied only when the new store lacks the key, so an
                        // existing value there is never overwritten and later runs do nothing.
                        if (oldSP.contains("is_debug_mode") && !((MultiProcessPreferences2) prefs).contains("is_debug_mode")) {
                            migartionKeys.add("is_debug_mode");
                        }

                        if (!migartionKeys.isEmpty()) {
                            MultiProcessPreferences2 store = (MultiProcessPreferences2) prefs;
                            MultiProcessPreferences2.Editor editor = store.new Editor();
                            for (String key : migartionKeys) {
                                boolean value = oldSP.getBoolean(key, false);
                                editor.putBooleanEntry(key, value);
                            }
                            editor.commitChanges();
                        }
                    } finally {
                        initialized = true;
                    }
                }
            }
        }
    }

    //uniqueId and firstOpenTime are stored in the file together.
    public static void readIdFile(File file) throws IOException {
        // The buffer is sized to the whole file. A file under 8 bytes makes getLong throw, which
        // initIds treats as a corrupt file. An 8-byte file yields an empty ID.
        ByteBuffer idBuffer = ByteBuffer.allocate((int) file.length());
        FileInputStream reader = new FileInputStream(file);
        reader.read(idBuffer.array());
        reader.close();
        idBuffer.order(ByteOrder.LITTLE_ENDIAN);
        firstOpenTime = idBuffer.getLong();
        int idLength = idBuffer.capacity() - 8;
        // The default charset matches the getBytes call used when writing.
        uniqueId = new String(idBuffer.array(), 8, idLength);
    }

}

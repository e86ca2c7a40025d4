package storage;

import android.content.Context;

import java.io.File;

/**
 * Deletes junk from the storage.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean delete(Context context, String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}

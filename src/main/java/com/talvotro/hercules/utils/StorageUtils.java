package com.talvotro.hercules.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public final class StorageUtils {
    // Looks up FileUtils.setPermissions by reflection and compiles a pattern; neither result is kept
    static {
        try {
            final Class<?> cls = Class.forName("android.os.FileUtils");
            cls.getMethod("setPermissions", String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE).setAccessible(true);
        } catch (Exception ex) {
        }
        Pattern.compile("[\\w%+,./=_-]+");
    }
    
    public static long getTotalStorageBytes() {
        File rootPath = Environment.getDataDirectory();
        StatFs statFs = new StatFs(rootPath.getPath());
        // Both factors are long, so large partitions do not overflow int; e.g. 4096-byte blocks ×
        // 1,000,000 blocks = 4,096,000,000 bytes.
        return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
    }

    /** The whole asset, or null when it can't be read. */
    public static byte[] readAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}

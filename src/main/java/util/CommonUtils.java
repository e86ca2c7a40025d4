package util;

import helpers.FileTypesKt;

/**
 * Size text for the junk screens.
 */
public final class CommonUtils {
    public static String formatSize(long size) {
        return FileTypesKt.formatSize(size);
    }
}

package util;

import helpers.FileTypesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Size text and equality for list items.
 */
public final class Utils {
    public static String formatSize(long size) {
        return FileTypesKt.formatSize(size);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

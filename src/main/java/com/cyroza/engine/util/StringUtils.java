package com.cyroza.engine.util;

import android.text.TextUtils;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Compares dotted versions part by part as numbers: "1.10" is newer than "1.9". An empty
     * version is older than any other; a part that is not a number counts as 0.
     */
    public static int compareVersion(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(second) ? 0 : -1;
        }
        if (TextUtils.isEmpty(second)) {
            return 1;
        }
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parse(a[i]) : 0;
            long y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Makes a value safe for the ';'-separated report records: null becomes "", and the
     * separator and line breaks are replaced.
     */
    public static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace(';', ',').replace('\n', ' ').replace('\r', ' ');
    }
}

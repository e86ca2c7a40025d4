package com.cyroza.engine.util;

import android.text.TextUtils;

/**
 * The danger level of a scan result: 0 clean (no name, or a "White" list name), 1 a risk
 * ("Risk/..." names), 2 malware (every other virus name).
 */
public final class CacheKeyUtils {
    private CacheKeyUtils() {
    }

    public static int computeKey(String virusName) {
        if (TextUtils.isEmpty(virusName) || virusName.startsWith("White")) {
            return 0;
        }
        return virusName.startsWith("Risk/") ? 1 : 2;
    }
}

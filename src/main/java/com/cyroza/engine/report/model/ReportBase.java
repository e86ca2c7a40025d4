package com.cyroza.engine.report.model;

import android.provider.Settings;
import android.text.TextUtils;

import com.cyroza.engine.config.AvlContext;
import com.cyroza.engine.util.StringUtils;
import com.cyroza.engine.util.crypto.HashUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A ';'-separated report record.
 */
public abstract class ReportBase {
    /** Values that stand for "unknown" and are reported as the fallback instead. */
    public static final List valueList = Collections.unmodifiableList(Arrays.asList("0", "-1", "null"));

    public abstract String buildReport();

    /** An id of this device (a hash of its Android id), or "" before the SDK context is set. */
    public static String getDeviceId() {
        AvlContext context = AvlContext.getInstance();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "" : HashUtils.md5(id);
    }

    /**
     * The escaped value, or the fallback when the value is empty or one of the given unknowns.
     */
    public static String checkValue(String value, List unknowns, String fallback) {
        if (TextUtils.isEmpty(value) || (unknowns != null && unknowns.contains(value))) {
            return fallback;
        }
        return StringUtils.escape(value);
    }

    /** The last field of a record: escaped, with no separator after it. */
    public static String formatLast(String value) {
        return StringUtils.escape(value);
    }

    /** The category of a record that names none. */
    protected String defaultCategory() {
        return "";
    }

    /** The field and its separator. */
    public static void appendField(String value, StringBuilder builder, char separator) {
        builder.append(StringUtils.escape(value)).append(separator);
    }
}

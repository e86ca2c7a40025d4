package coil;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import app.range.EmptyLongRange;
import kotlin.random.Random;

/**
 * Outlined helpers the screens call under this name: event tracking (the same entry points as
 * AnalyticsTracker), null-safe comparison, a random value in a range and a file's MD5.
 */
public final class TrackingHelpers {
    /** Hex MD5 of a file's bytes, for finding duplicate files. */
    public static final FileDigest super_ = new FileDigest();

    public static void trackEvent(String event, Map<String, ?> params, Context context) {
        AnalyticsTracker.trackEvent(event, params, context);
    }

    public static void trackEvent(String event, String key, Object value, Context context) {
        AnalyticsTracker.trackEvent(event, key, value, context);
    }

    public static void logEvent(String event, Context context) {
        AnalyticsTracker.logEvent(event, context);
    }

    /** Compares two values, null before any other value. */
    public static <T extends Comparable<?>> int compareNullsFirst(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** A random value from start to endInclusive, both included. */
    public static long randomInRange(EmptyLongRange range, Random random) {
        if (range.start > range.endInclusive) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range.start + ".." + range.endInclusive);
        }
        if (range.endInclusive < Long.MAX_VALUE) {
            return random.nextLong(range.start, range.endInclusive + 1);
        }
        if (range.start > Long.MIN_VALUE) {
            return random.nextLong(range.start - 1, range.endInclusive) + 1;
        }
        return random.nextLong();
    }

    public static final class FileDigest {
        public String while_(File file) {
            try (InputStream in = new FileInputStream(file)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    digest.update(buffer, 0, n);
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (IOException | NoSuchAlgorithmException e) {
                return null;
            }
        }
    }
}

package androidx.activity;

/**
 * Outlined string-building helper: callers start a builder with a fixed prefix, then append the
 * rest, as in toString() bodies.
 */
public final class StringBuilders {
    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }
}

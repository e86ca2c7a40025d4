package androidx.activity;

/**
 * Outlined string-building helper: callers start a builder with a fixed prefix, then append the
 * rest, as in toString() bodies.
 */
public final class oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2 {
    public static StringBuilder for_(String prefix) {
        return new StringBuilder(prefix);
    }
}

package androidx.constraintlayout.core;

/**
 * Outlined string helper: text, a number, then more text, as in exception messages.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
    public static String if_(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}

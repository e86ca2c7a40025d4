package androidx.constraintlayout.core;

/**
 * Outlined string helper: text, a number, then more text, as in exception messages.
 */
public final class NumberMessage {
    public static String if_(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}

package androidx.concurrent.futures;

/**
 * Stand-in for an obfuscated string-building helper that the build tools merged under this name
 * (used by a measurement class): the three parts joined.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
    private o0o0000o0o000oooOO0o0o00o000oo0ooo00oo() {
    }

    public static String do_(String first, String second, String third) {
        return first + second + third;
    }
}

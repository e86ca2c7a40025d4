package androidx.concurrent.futures;

/**
 * Stand-in for an obfuscated string-building helper that the build tools merged under this name
 * (used by a measurement class): the three parts joined.
 */
public final class ThreeStringJoin {
    private ThreeStringJoin() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}

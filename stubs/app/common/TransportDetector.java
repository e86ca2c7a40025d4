package app.common;

/**
 * Stand-in for Play services' holder of the two known Google signing certificates. No certificate
 * is had here, so neither key is set.
 */
public final class TransportDetector {
    public static final FixedLengthBytes FIRST_KEY = null;
    public static final FixedLengthBytes SECOND_KEY = null;

    private TransportDetector() {
    }
}

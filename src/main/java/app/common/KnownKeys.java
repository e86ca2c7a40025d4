/*
 * Gathers both TransportDetector keys into one shared array.
 */
package app.common;

public final class KnownKeys {

    public static final FixedLengthBytes[] ALL_KEYS = new FixedLengthBytes[]{
            TransportDetector.FIRST_KEY,
            TransportDetector.SECOND_KEY
    };
}

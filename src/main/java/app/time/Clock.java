package app.time;

/**
 * A clock.
 */
public interface Clock {
    /** Returns the clock's current reading in milliseconds. */
    long now();

    /** The same reading, under the name the retry policy reads it by. */
    default long currentTimeMillis() {
        return now();
    }

    /** The same reading, under the name the event store's cleanup reads it by. */
    default long getTime() {
        return now();
    }

    /** The system wall clock. */
    static Clock getInstance() {
        return new WallClock();
    }
}

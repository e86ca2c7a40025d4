package app.time;

/**
 * A clock.
 */
public interface Clock {
    /** Returns the clock's current reading in milliseconds. */
    long now();
}

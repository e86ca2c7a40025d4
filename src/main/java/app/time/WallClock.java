package app.time;

/** A clock that uses the {@link System#currentTimeMillis()}. */
public final class WallClock implements Clock {

    @Override
    public final long now() {
        // Can jump backward or forward when the system clock is set.
        return System.currentTimeMillis();
    }
}

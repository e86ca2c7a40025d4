package app.time;

import android.os.SystemClock;

/** A clock that uses the {@link SystemClock#elapsedRealtime()}. */
public final class ElapsedRealtimeClock implements Clock {

    @Override
    public final long now() {
        // Counts from boot, including deep sleep, and ignores wall-clock changes.
        return SystemClock.elapsedRealtime();
    }
}

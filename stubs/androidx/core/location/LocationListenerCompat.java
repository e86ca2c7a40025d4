package androidx.core.location;

import android.location.LocationListener;

/**
 * Stand-in for AndroidX Core 1.7's LocationListenerCompat (the served Core 1.6.0 lacks it): a
 * platform LocationListener, which is all the list hook of androidx.core.location.o0o0… calls.
 */
public interface LocationListenerCompat extends LocationListener {
}

package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/**
 * Stand-in for a measurement SDK receiver (not served here) under its obfuscated name: it takes a
 * bundle with the time it was sent.
 */
public interface u1_2 {
    void abstract_(Bundle bundle, long time);
}

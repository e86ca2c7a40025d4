package com.google.android.gms.measurement.internal;

/**
 * Stand-in for a Play services measurement internal (a measurement flag), which no served version
 * holds under this name.
 */
public final class vuuvvuuuuuvvuuuuuvuuuu_2 {
}

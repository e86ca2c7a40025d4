package com.google.android.gms.measurement.internal;

/**
 * Stand-in for a Play services measurement internal (the table of measurement flags), which no
 * served version holds under this name: called members only.
 */
public final class vuuuVvUvvuuuvvvuuVuu {
    public static final vuuvvuuuuuvvuuuuuvuuuu_2 if_ = new vuuvvuuuuuvvuuuuuvuuuu_2();
    public static final vuuvvuuuuuvvuuuuuvuuuu_2 oo0o000o0oo0o = new vuuvvuuuuuvvuuuuuvuuuu_2();
}

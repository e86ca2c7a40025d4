package com.google.android.gms.measurement.internal;

/**
 * Stand-in for a Play services measurement internal (a flag value supplier), which no served
 * version holds under this name: called members only.
 */
public interface vuuuuuVuuuuvvvuvuuuuuuuuu_2 {
    Object zza();
}

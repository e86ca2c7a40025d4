package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

/**
 * Stand-in for the measurement SDK's user-attribute parcel (not served here) under its obfuscated
 * name; the conditional user property parcel writes it, and none of its members is read.
 */
public abstract class b4_2 implements Parcelable {
}

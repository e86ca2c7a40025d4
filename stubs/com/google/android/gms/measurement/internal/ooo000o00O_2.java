package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

/**
 * Stand-in for the measurement SDK's event parcel (not served here) under its obfuscated name; the
 * conditional user property parcel writes it, and none of its members is read.
 */
public abstract class ooo000o00O_2 implements Parcelable {
}

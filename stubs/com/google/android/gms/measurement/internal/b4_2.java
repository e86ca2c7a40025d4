package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the measurement SDK's user-attribute parcel (not served here) under its obfuscated
 * name: a name, its set time, its value and origin, which the conditional user property parcel
 * writes.
 */
public class b4_2 implements Parcelable {
    public final String name;
    public final long timestamp;
    public final Object value;
    public final String origin;

    public b4_2(String name, long timestamp, Object value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(timestamp);
        parcel.writeValue(value);
        parcel.writeString(origin);
    }
}

package com.google.android.gms.internal.common;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Play services internal parcel helper, which no served version holds under this
 * name: a parcelable preceded by a presence flag, and a binder written as a strong binder.
 */
public final class ParcelHelper {
    /** The helper's static marker that proxies read before writing (always 0). */
    public static final int initMarker = 0;

    private ParcelHelper() {
    }

    /** The parcelable after a non-zero flag, or null after a zero flag. */
    public static <T extends Parcelable> T readFlaggedParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}

package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Stand-in for the Play services safe-parcel writer under the name and call forms the parcel
 * classes use; each call hands on to the served SafeParcelWriter (null values are left out).
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObject(Parcel p, int ignored) {
        return SafeParcelWriter.beginObjectHeader(p);
    }

    public static int beginHeader(Parcel p, int ignored) {
        return SafeParcelWriter.beginObjectHeader(p);
    }

    public static int beginObjectHeader(Parcel p, int ignored) {
        return SafeParcelWriter.beginObjectHeader(p);
    }

    public static void finishHeader(Parcel p, int start) {
        SafeParcelWriter.finishObjectHeader(p, start);
    }

    public static void finishObject(Parcel p, int start) {
        SafeParcelWriter.finishObjectHeader(p, start);
    }

    public static void finishObjectHeader(Parcel p, int start) {
        SafeParcelWriter.finishObjectHeader(p, start);
    }

    public static void writeBoolean(Parcel p, int id, boolean v) {
        SafeParcelWriter.writeBoolean(p, id, v);
    }

    public static void writeInt(Parcel p, int id, int v) {
        SafeParcelWriter.writeInt(p, id, v);
    }

    public static void writeLong(Parcel p, int id, long v) {
        SafeParcelWriter.writeLong(p, id, v);
    }

    public static void writeString(Parcel p, int id, String v) {
        SafeParcelWriter.writeString(p, id, v, false);
    }

    public static void writeBundle(Parcel p, int id, Bundle v) {
        SafeParcelWriter.writeBundle(p, id, v, false);
    }

    public static void writeIBinder(Parcel p, int id, IBinder v) {
        SafeParcelWriter.writeIBinder(p, id, v, false);
    }

    public static void writeValue(Parcel p, int id, IInterface v) {
        SafeParcelWriter.writeIBinder(p, id, v == null ? null : v.asBinder(), false);
    }

    public static void writeWrapper(Parcel p, int id, IInterface v) {
        writeValue(p, id, v);
    }

    public static void writeIntArray(Parcel p, int id, int[] v) {
        SafeParcelWriter.writeIntArray(p, id, v, false);
    }

    public static void writeStringList(Parcel p, int id, List<String> v) {
        SafeParcelWriter.writeStringList(p, id, v, false);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable v, int flags) {
        SafeParcelWriter.writeParcelable(p, id, v, flags, false);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] v, int flags) {
        SafeParcelWriter.writeTypedArray(p, id, v, flags, false);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel p, int id, List<T> v) {
        SafeParcelWriter.writeTypedList(p, id, v, false);
    }
}

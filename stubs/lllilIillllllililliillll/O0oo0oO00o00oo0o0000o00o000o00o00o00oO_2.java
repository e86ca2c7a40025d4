package lllilIillllllililliillll;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for Play services' safe-parcel writer under the obfuscated name and call forms the
 * measurement parcel classes use; each call hands on to the served SafeParcelWriter (null values
 * are left out).
 */
public final class O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 {
    private O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2() {
    }

    public static int class_(Parcel parcel, int ignored) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void const_(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void goto_(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void else_(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void case_(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void do_(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }
}

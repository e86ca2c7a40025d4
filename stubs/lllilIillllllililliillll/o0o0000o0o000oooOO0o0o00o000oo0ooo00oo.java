package lllilIillllllililliillll;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stand-in for Play services' safe-parcelable base under the obfuscated name the measurement
 * parcel classes use: the served AbstractSafeParcelable.
 */
public abstract class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo extends AbstractSafeParcelable {
}

package lllllllllILlllllilliIlilllll;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for Play services' argument checks under the obfuscated name the measurement classes
 * use; hands on to the served Preconditions.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0o_2 {
    private o0o0000o0o000oooOO0o0o00o000oo0o_2() {
    }

    /** The string itself; throws IllegalArgumentException when it is null or empty. */
    public static String try_(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}

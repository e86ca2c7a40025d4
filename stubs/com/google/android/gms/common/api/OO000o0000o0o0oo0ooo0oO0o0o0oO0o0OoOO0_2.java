package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' GoogleApiClient under the obfuscated name a client builder's
 * signature uses: its connection callbacks and connection-failed listener types, with no members
 * (the builder that names them calls none).
 */
public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 {

    private OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2() {
    }

    public interface o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
    }

    public interface O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 {
    }
}

package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' GoogleApiClient under the obfuscated name the client pieces use: a
 * plain base with its two callback interfaces in the renamed form those pieces implement and a
 * client builder's signature names (the served GoogleApiClient is abstract and its callbacks have
 * other member names).
 */
public class ApiClientBase {

    /** Connection callbacks: connected, and suspended with a cause. */
    public interface o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {

        void goto_();

        void else_(int cause);
    }

    /** Called with the result of a failed connection. */
    public interface O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 {

        void this_(ConnectionResult result);
    }
}

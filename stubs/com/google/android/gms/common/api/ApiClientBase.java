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
    public interface ConnectionCallbacks {

        void goto_();

        void else_(int cause);
    }

    /** Called with the result of a failed connection. */
    public interface OnConnectionFailedListener {

        void this_(ConnectionResult result);
    }
}

package com.google.android.gms.common.api;

import java.util.Set;

import app.common.ClientFeatureInfo;
import app.connection.AccountAccessor;

/**
 * Stand-in for Play services' Api class under the obfuscated name the client pieces use, holding
 * only its connected-client interface in the renamed form those pieces call (the served Api.Client
 * has other member names and types). The options type and the any-client marker are the served
 * Api.ApiOptions and Api.AnyClient.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {

    private o0o0000o0o000oooOO0o0o00o000oo0ooo00oo() {
    }

    /** A connected API client (Api.Client). */
    public interface oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 extends Api.AnyClient {

        /** The features the connected service offers. */
        ClientFeatureInfo[] break_();

        /** Whether it is connected. */
        boolean case_();

        /** The message of the last disconnect, if any. */
        String catch_();

        /** Whether it needs sign-in. */
        boolean const_();

        /** The scopes it uses without sign-in. */
        Set<Scope> do_();

        /** Whether it needs Play services. */
        boolean else_();

        /** Whether it is connecting. */
        boolean for_();

        /** The least Play services version it needs. */
        int goto_();

        /** Disconnects, giving the reason. */
        void if_(String reason);

        /** The package of the service it connects to. */
        String new_();

        /** Gets the remote service for the account accessor and scopes. */
        void this_(AccountAccessor accessor, Set<Scope> scopes);
    }
}

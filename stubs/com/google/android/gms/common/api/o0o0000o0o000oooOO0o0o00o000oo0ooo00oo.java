package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import java.util.Set;

import app.connection.ClientSettings;

/**
 * Stand-in for Play services' Api under the obfuscated name the client classes use (the served
 * Api's Client and AbstractClientBuilder take the library's own ClientSettings and Feature, not
 * the tree's): only the members the tree's clients and builders name.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {

    private o0o0000o0o000oooOO0o0o00o000oo0ooo00oo() {
    }

    /** A client of an API: the scopes it needs without sign-in, and a disconnect with a reason. */
    public interface oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 {
        Set<Scope> getRequiredScopes();

        void if_(String reason);
    }

    /** Builds the client of an API from the client settings, options and callbacks. */
    public abstract static class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo_2 {
        public abstract oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 do_(Context context, Looper looper, ClientSettings clientSettings, Object options,
                OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo callbacks,
                OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 listener);
    }
}

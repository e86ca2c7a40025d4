package app.dynamite.api;

import android.content.Context;
import android.os.Looper;

import app.connection.ClientSettings;

/**
 * Client builder whose options argument is expected to be a NullOptions instance.
 */
public final class DynamiteClientBuilder
        extends com.google.android.gms.common.api.ClientApi.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo_2 {
    @Override
    public final com.google.android.gms.common.api.ClientApi.oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 do_(Context context, Looper looper, ClientSettings clientSettings, Object obj, com.google.android.gms.common.api.ApiClientBase.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo callbacks, com.google.android.gms.common.api.ApiClientBase.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 listener) {
        // Any options object of another type fails here with a ClassCastException.
        NullOptions nullOptions = (NullOptions) obj;
        throw null;
    }
}

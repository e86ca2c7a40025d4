/*
 * Client builder whose build method never returns a client: it casts its options argument to
 * NullOptions and then throws.
 */
package app.dynamite.api;

import android.content.Context;
import android.os.Looper;

import app.connection.ClientSettings;

public final class DynamiteClientBuilder
        extends com.google.android.gms.common.api.ClientApi.ClientBuilder {
    @Override
    public final com.google.android.gms.common.api.ClientApi.Client do_(Context context, Looper looper, ClientSettings clientSettings, Object obj, com.google.android.gms.common.api.ApiClientBase.ConnectionCallbacks callbacks, com.google.android.gms.common.api.ApiClientBase.OnConnectionFailedListener listener) {
        // A non-null options object of any other type fails here with ClassCastException, while
        // null passes the cast.
        NullOptions nullOptions = (NullOptions) obj;
        // Throwing null raises NullPointerException, so every call to do_ ends in an exception.
        throw null;
    }
}

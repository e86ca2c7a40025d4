/*
 * Adapts a ConnectionFailedListener to the client's result-listener interface. Every
 * ConnectionResult passed to onResult goes on, unchanged, to the delegate's onConnectionFailed.
 */
package app.connection;

import androidx.annotation.NonNull;

import app.activity.bridge.ConnectionFailedListener;

import com.google.android.gms.common.ConnectionResult;

/**
 * A connection failure listener that delegates all events to a {@link
 * ConnectionFailedListener}.
 */
public final
class ConnectionFailedForwarder implements BaseServiceClient.ConnectionResultListener {
    public final ConnectionFailedListener delegate;

    public ConnectionFailedForwarder(final ConnectionFailedListener connectionFailedListener) {
        delegate = connectionFailedListener;
    }

    @Override
    public final void onResult(@NonNull final ConnectionResult connectionResult) {
        delegate.onConnectionFailed(connectionResult);
    }
}

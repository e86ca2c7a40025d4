package app.connection;

import bridge.ConnectionCallbacks;

/**
 * Adapts bridge.ConnectionCallbacks to BaseServiceClient.ConnectionCallbacks, forwarding both
 * calls unchanged.
 */
public final class CallbackDelegate implements BaseServiceClient.ConnectionCallbacks {
    public final ConnectionCallbacks delegate;

    public CallbackDelegate(ConnectionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        delegate.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected() {
        delegate.onConnected();
    }
}

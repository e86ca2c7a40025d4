/*
 * Holds the bridge callbacks object and relays each BaseServiceClient connection event to it as it
 * arrives, passing the suspension cause through as given.
 */
package app.connection;

import app.activity.bridge.ConnectionCallbacks;

/**
 * Adapts app.activity.bridge.ConnectionCallbacks to BaseServiceClient.ConnectionCallbacks, forwarding both
 * calls unchanged.
 */
public final class CallbackDelegate implements BaseServiceClient.ConnectionCallbacks {
    /**
     * Every forwarded call goes here; it is set once, at construction.
     */
    public final app.activity.bridge.ConnectionCallbacks delegate;

    public CallbackDelegate(app.activity.bridge.ConnectionCallbacks delegate) {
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

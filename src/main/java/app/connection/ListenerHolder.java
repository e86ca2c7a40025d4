/*
 * Base for a pending callback tracked by a BaseServiceClient. unregister clears the listener under
 * this holder's lock, then drops the holder from the client's pendingRequests under that list's
 * own lock. Subclasses deliver the success or failure notifications.
 */
package app.connection;

import androidx.annotation.Nullable;

public abstract
class ListenerHolder<TListener> {

    public final BaseServiceClient registry;
    public @Nullable TListener listener;
    public boolean notified;

    public ListenerHolder(final BaseServiceClient registry) {
        // The listener starts as Boolean.TRUE through an unchecked cast, so it is non-null until
        // unregister clears it.
        this.listener = (TListener) Boolean.TRUE;
        this.registry = registry;
        this.notified = false;
    }

    public final void unregister() {
        synchronized (this){
            this.listener = null;
        }
        synchronized (registry.pendingRequests) {
            registry.pendingRequests.remove(this);
        }
    }

    public abstract void notifyListener();

    public abstract void notifyFailure();
}
